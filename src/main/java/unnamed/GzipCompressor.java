/*
 * Gzip-compresses a byte array entirely in memory and returns the compressed bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GzipCompressor {
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out)) {
            gzipOutputStream.write(data);
            // finish writes the gzip trailer, so toByteArray must come after it to get a complete
            // stream.
            gzipOutputStream.finish();
            gzipOutputStream.close();
            return out.toByteArray();
        } finally {
            out.close();
        }
    }
}
