package unnamed;

/**
 * Where errors go that no observer can take any more (it already ended or was disposed): they are
 * printed and handed to the thread's uncaught-exception handler. The assembly hooks change nothing.
 */
public final class UndeliverableErrors {

    private UndeliverableErrors() {
    }

    public static void onError(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // With the default handler this usually ends the process, so an undeliverable error is
        // fatal, not just printed.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    public static void report(Throwable error) {
        onError(error);
    }

    public static void onUndeliverable(Throwable error) {
        onError(error);
    }

    public static <T> ApiObservable<T> onAssembly(ApiObservable<T> source) {
        // Returns source unchanged, so assembly has no effect.
        return source;
    }

    public static <T> ApiObservable<T> wrap(ApiObservable<T> source) {
        return onAssembly(source);
    }

    public static Runnable wrapRunnable(Runnable run) {
        return run;
    }
}
