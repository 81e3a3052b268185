/*
 * Filters directory listings so that any name starting with "buffer" is rejected and every other
 * name passes.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class BufferFileFilter implements FilenameFilter {
   public BufferFileFilter() {
   }

   @Override
   public boolean accept(File dir, String filename) {
      return !filename.startsWith("buffer");
   }
}
