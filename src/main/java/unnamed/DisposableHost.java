package unnamed;

/**
 * Marks a disposable that runs a task of a scheduler.
 */
public interface DisposableHost {
}
