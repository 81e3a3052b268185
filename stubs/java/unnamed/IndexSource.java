package unnamed;

/**
 * Stands in for the unidentified library type that IndexHolder names: only the members it calls.
 */
public class IndexSource {

    public interface Entry {
    }
}
