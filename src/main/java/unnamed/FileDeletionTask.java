/*
 * Runnable that deletes each file in the array given at construction, in order, ignoring the
 * result of each delete call.
 */
package unnamed;

import java.io.File;

public class FileDeletionTask implements Runnable {
    public final FileCache cache;
    public final File[] filesToBeCleared;

    public FileDeletionTask(FileCache cache, File[] filesToBeCleared) {
        this.cache = cache;
        this.filesToBeCleared = filesToBeCleared;
    }

    @Override
    public void run() {
        for (File file : filesToBeCleared) {
            file.delete();
        }
    }
}
