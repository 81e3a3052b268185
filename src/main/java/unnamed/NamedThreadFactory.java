/*
 * Creates daemon threads named with a shared prefix and a running number. The factory itself holds
 * that number as an AtomicLong.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes daemon threads named prefix-1, prefix-2 and so on.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    public final String prefix;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts from 0, so the first thread is prefix-1, and concurrent calls
        // still get distinct numbers.
        Thread thread = new Thread(r, prefix + "-" + incrementAndGet());
        // Daemon threads do not keep the JVM alive on their own.
        thread.setDaemon(true);
        return thread;
    }
}
