package unnamed;

/**
 * Stands in for the unidentified library type that CallbackRunner names: only the members it calls.
 */
public class CallbackHost {

    public interface Callback {

        void onCallback();
    }
}
