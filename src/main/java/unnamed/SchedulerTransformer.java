/*
 * Moves a request's subscription onto a background pool and posts each signal it emits back onto
 * the main looper, so observers can touch views directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a request off the main thread and hands its signals to the observer on the main looper.
 */
public class SchedulerTransformer {

    /**
     * A cached pool grows with the number of concurrent requests and reuses idle threads. The
     * threads are named api-io and are daemons, so they do not hold up JVM exit.
     */
    private static final Executor io = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "api-io");
        thread.setDaemon(true);
        return thread;
    });

    public static <T> StreamTransformer<T, T> applySchedulers() {
        return upstream -> observer -> io.execute(() -> upstream.subscribe(new MainThreadObserver<T>(observer)));
    }

    static final class MainThreadObserver<T> implements Observer2<T> {
        /**
         * Each wrapper has its own main-looper Handler. A Handler runs its posts in the order they
         * were made, so signals sent from one thread arrive in their order.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Observer2<? super T> downstream;

        MainThreadObserver(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            main.post(() -> downstream.onSubscribe(d));
        }

        @Override
        public void onNext(T t) {
            main.post(() -> downstream.onNext(t));
        }

        @Override
        public void onError(Throwable e) {
            main.post(() -> downstream.onError(e));
        }

        @Override
        public void onComplete() {
            main.post(downstream::onComplete);
        }
    }
}
