package unnamed;

/**
 * Stands in for the unidentified library type that DialogCancelListener and DismissClickListener
 * names (survey E: isolated fragments): only the members it calls.
 */
public interface DialogHost {

    void onCancelClicked();
}
