package unnamed;

/**
 * Stands in for the unidentified library type that NoOpCallback names (survey E: isolated
 * fragments): only the members it calls.
 */
public class CallbackSource {

    public interface Callback {
    }
}
