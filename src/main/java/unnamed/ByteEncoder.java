package unnamed;

import android.util.Base64;

/**
 * Bytes as text for Encryptor's envelope.
 */
public class ByteEncoder {

    /** The bytes in Base64 on one line. */
    public static String encode(byte[] data) {
        // NO_WRAP leaves out the line breaks that default Base64 adds every 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
