/*
 * Runnable that deletes one file. A failed delete, which File.delete reports by returning false,
 * is only logged, not thrown.
 */
package unnamed;

import android.util.Log;

import java.io.File;

public final class DeleteFileTask implements Runnable {

  public final File file;

  public DeleteFileTask(File file) {
    this.file = file;
  }

  @Override public void run() {
    boolean result = file.delete();
    if (!result) {
      Log.e("LogUtils", "delete " + file + " failed!");
    }
  }
}
