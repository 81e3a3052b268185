package unnamed;

/**
 * Stands in for the unidentified library type that IndexHolder names (survey E: isolated
 * fragments): only the members it calls.
 */
public class IndexSource {

    public interface Entry {
    }
}
