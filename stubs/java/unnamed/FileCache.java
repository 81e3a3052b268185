package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the Facebook SDK's FileLruCache (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class FileCache {

    public final AtomicLong counter = new AtomicLong();

    public static AtomicLong getCounter(FileCache cache) {
        return cache.counter;
    }

    public static void storeFile(FileCache cache, String key, File file) {
    }

    /**
     * Deletes nothing, unlike FileLruCache.
     */
    public void clearCache() {
    }

    public interface CloseListener {

        void onClose();
    }
}
