/*
 * Callback contract for a stream that ends with either completion or an error and emits no items.
 */
package unnamed;

public interface CompletionObserver {
    
    void onSubscribe(Disposable d);
    
    void onError(Throwable e);
    
    void onComplete();
}
