package unnamed;

/**
 * {@link Scheduler} of the obfuscated operators: a runs the task and returns its handle.
 */
public abstract class bq {

    public abstract kq a(Runnable run);
}
