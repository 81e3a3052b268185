package unnamed;

public interface ValueChangeListener2 {

    /**
     * Receives the new value together with whether it passed validation.
     */
    void onValueChanged(String value, boolean valid);
}
