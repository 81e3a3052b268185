package unnamed;

/**
 * The source a finished stream switches to; it only ends, with onComplete or onError.
 */
public interface SingleSource {

    /**
     * The observer hears only the end, never a value.
     */
    void subscribe(CompletionObserver observer);
}
