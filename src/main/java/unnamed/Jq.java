package unnamed;

/**
 * {@link Predicate} under its obfuscated name.
 */
public interface Jq<T> extends Predicate<T> {
}
