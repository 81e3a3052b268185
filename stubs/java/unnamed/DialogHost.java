package unnamed;

/**
 * Stands in for the unidentified library type that DialogCancelListener and DismissClickListener
 * name: only the members it calls.
 */
public interface DialogHost {

    void onCancelClicked();
}
