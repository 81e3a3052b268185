package unnamed;

/**
 * {@link Predicate} as the {@link Zp} operators take it.
 */
public interface OperatorPredicate<T> extends Predicate<T> {
}
