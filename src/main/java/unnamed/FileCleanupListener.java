package unnamed;

import java.io.File;

public class FileCleanupListener implements FileCache.CloseListener {
        public final FileCache cache;
        public final long callCount;
        public final File file;
        public final String key;

        public FileCleanupListener(FileCache cache, long callCount, File file, String key) {
            this.cache = cache;
            this.callCount = callCount;
            this.file = file;
            this.key = key;
        }

        @Override
        public void onClose() {
            // If the cache's counter has moved past callCount, the file is deleted; otherwise it is
            // stored under key.
            if (callCount < FileCache.getCounter(cache).get())
                file.delete();
            else
                FileCache.storeFile(cache, key, file);
        }
    }
