/*
 * Callback that receives a changed string value together with a flag saying whether it passed
 * validation.
 */
package unnamed;

public interface ValidatedValueChangeListener {

    void onValueChanged(String value, boolean valid);
}
