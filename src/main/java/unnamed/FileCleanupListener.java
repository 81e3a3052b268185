package unnamed;

import java.io.File;

public class FileCleanupListener implements FileCache.CloseListener {
        public final FileCache soundPool;
        public final long callCount;
        public final File file;
        public final String key;

        public FileCleanupListener(FileCache soundPool, long callCount, File file, String key) {
            this.soundPool = soundPool;
            this.callCount = callCount;
            this.file = file;
            this.key = key;
        }

        @Override
        public void onClose() {
            // If the pool's counter has moved past callCount, the file is deleted; otherwise it is
            // stored under key.
            if (callCount < FileCache.getCounter(soundPool).get())
                file.delete();
            else
                FileCache.storeFile(soundPool, key, file);
        }
    }
