package unnamed;

/**
 * {@link UndeliverableErrors} under its obfuscated name: a is onAssembly, b is onError.
 */
public final class sv {

    private sv() {
    }

    public static <T> ApiObservable<T> a(ApiObservable<T> source) {
        return source;
    }

    public static void b(Throwable error) {
        UndeliverableErrors.onError(error);
    }
}
