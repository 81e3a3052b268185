/*
 * Keeps the first item or an error and then releases the waiting count.
 */
package unnamed;

public final class FirstItemSubscriber<T> extends CountDownSubscriber<T> {

    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            // After the first item the subscription is disposed, so later items are not requested.
            subscription.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (value == null) {
            error = t;
        }
        countDown();
    }

}
