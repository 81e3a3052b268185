package unnamed;

/**
 * {@link Predicate} as the {@link ObservableSource} operators take it.
 */
public interface OperatorPredicate<T> extends Predicate<T> {
}
