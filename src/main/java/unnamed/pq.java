package unnamed;

/**
 * {@link ExceptionUtil} under its obfuscated name: b is throwIfFatal.
 */
public final class pq {

    private pq() {
    }

    public static void b(Throwable t) {
        ExceptionUtil.throwIfFatal(t);
    }
}
