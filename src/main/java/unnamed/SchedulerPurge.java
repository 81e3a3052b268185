package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility methods to purge cancelled workers from ScheduledExecutorService instances.
 */
public final class SchedulerPurge {

    /**
     * Holds the single purge executor. It is set only by compareAndSet, so concurrent starts leave
     * at most one running.
     */
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<ScheduledExecutorService>();
    /**
     * Executors to purge, stored as keys; the values are never read. The map is concurrent because
     * registration and the purge task can overlap.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> purgeRegistry = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

    public static final int purgePeriodSeconds;
    public static final boolean purgeEnabled;

    static {
        // Settings are read once, when the class loads. Changing the system properties afterwards
        // has no effect.
        Properties properties = System.getProperties();

        PurgeProperties pp = new PurgeProperties();
        pp.load(properties);

        purgeEnabled = pp.purgeEnabled;
        purgePeriodSeconds = pp.purgePeriodSeconds;

        startPurgeIfEnabled();
    }

    public static void startPurgeIfEnabled() {
        startPurge(purgeEnabled);
    }

    /**
     * Starts the purge executor if it is not running yet.
     *
     * @param purgeEnabled If {@code true} a new purge executor will be started. If {@code false}
     *                     nothing happens.
     */
    public static void startPurge(final boolean purgeEnabled) {
        if (!purgeEnabled) {
            return;
        }

        // when a purge executor is already running, return
        while (true) {
            ScheduledExecutorService curr = purgeExecutor.get();
            if (curr != null) {
                return;
            }
            ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
            // A thread that loses the race shuts down its own executor and loops, then returns on
            // seeing the winner's.
            if (purgeExecutor.compareAndSet(curr, next)) {
                ScheduledExecutorService es = next;

                PurgeTask task = new PurgeTask();

                // The first purge runs one period after start and then every period.
                // scheduleAtFixedRate rejects a period of zero or less.
                es.scheduleAtFixedRate(task, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);

                break;
            } else {
                // lost the race, shut down the new instance
                next.shutdownNow();
            }
        }
    }

    /**
     * Creates a {@link ScheduledExecutorService} with a single thread with the given factory
     * and registered with the purge registry for later purging.
     *
     * @param factory the factory to use
     * @return the created ScheduledExecutorService
     */
    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory factory) {
        // Executors.newScheduledThreadPool yields a ScheduledThreadPoolExecutor, so this is
        // registered whenever purging is enabled.
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);

        registerForPurge(purgeEnabled, exec);

        return exec;
    }

    /**
     * Registers the given executor service to the purge thread.
     *
     * <p>Calling this with an ExecutorService other than ScheduledThreadPoolExecutor or
     * when purging is disabled will have no effect.
     *
     * @param exec the executor service to register
     * @param purgeEnabled If {@code false} this will have no effect
     */
    public static void registerForPurge(final boolean purgeEnabled, final ScheduledExecutorService exec) {

        if (purgeEnabled) {
            // Other implementations have no purge method and are ignored.
            if (exec instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) exec;

                purgeRegistry.put(e, exec);
            }
        }
    }

    static final class PurgeTask implements Runnable {

        @Override
        public void run() {
            // Works on a snapshot of the keys, so an executor registered during a run waits for
            // the next period.
            List<ScheduledThreadPoolExecutor> list = new ArrayList<ScheduledThreadPoolExecutor>(purgeRegistry.keySet());
            for (ScheduledThreadPoolExecutor e : list) {
                // Shut-down executors leave the registry. Live ones drop their cancelled tasks
                // from the queue.
                if (e.isShutdown()) {
                    purgeRegistry.remove(e);
                } else {
                    e.purge();
                }
            }
        }
    }

    static final class PurgeProperties {

        public boolean purgeEnabled;
        public int purgePeriodSeconds;

        public void load(Properties properties) {
            // rx2.purge-enabled defaults to true. rx2.purge-period-seconds defaults to 1,
            // including when it can't be parsed, and is read only when purging is enabled.
            if (properties.containsKey("rx2.purge-enabled")) {
                purgeEnabled = Boolean.parseBoolean(properties.getProperty(
                        "rx2.purge-enabled"));
            } else {
                purgeEnabled = true;
            }
            if (purgeEnabled && properties.containsKey("rx2.purge-period-seconds")) {
                try {
                    purgePeriodSeconds = Integer.parseInt(properties.getProperty(
                            "rx2.purge-period-seconds"));
                } catch (NumberFormatException ex) {
                    purgePeriodSeconds = 1;
                }
            } else {
                purgePeriodSeconds = 1;
            }
        }
    }
}
