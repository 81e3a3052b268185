package unnamed;

/**
 * Turns a checked error into one that can be thrown from a method that declares none.
 */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /**
     * Throws an Error as is; returns a RuntimeException as is, or another error wrapped in one.
     */
    public static RuntimeException wrapOrThrow(Throwable error) {
        // Callers write "throw wrapOrThrow(e)"; an Error escapes here, before that throw.
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        // A checked exception is wrapped, and getCause() returns the original.
        return new RuntimeException(error);
    }

    public static RuntimeException wrap(Throwable error) {
        return wrapOrThrow(error);
    }

    public static RuntimeException wrapException(Throwable error) {
        return wrapOrThrow(error);
    }
}
