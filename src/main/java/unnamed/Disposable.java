package unnamed;

/**
 * The handle an observer gets in onSubscribe: dispose() cancels the work behind it.
 */
public interface Disposable {

    void dispose();

    /**
     * True after dispose(); some implementations are always true.
     */
    boolean isDisposed();
}
