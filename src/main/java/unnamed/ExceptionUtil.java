package unnamed;

/**
 * Errors the JVM cannot recover from are rethrown at once; all others go on as signals.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static void throwIfFatal(Throwable t) {
        // Only VirtualMachineError and LinkageError are thrown; anything else returns normally,
        // even other Errors.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * handleFatal and report behave exactly like throwIfFatal.
     */
    public static void handleFatal(Throwable t) {
        throwIfFatal(t);
    }

    public static void report(Throwable t) {
        throwIfFatal(t);
    }
}
