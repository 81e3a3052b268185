package unnamed;

/**
 * View of the wait screen, shown after a bank transfer: the loading pair around its state check.
 */
public interface WaitCallback {

    void onSuccess();

    void onFailure();
}
