package unnamed;

/**
 * Stands in for the unidentified library type that NoOpCallback names: only the members it calls.
 */
public class CallbackSource {

    public interface Callback {
    }
}
