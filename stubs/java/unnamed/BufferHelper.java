package unnamed;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Okio's buffer functions (okio.Okio, served) under the names SinkSourceKt uses.
 */
public final class BufferHelper {

    public static BufferedSink toBufferedSink(Sink sink) {
        return Okio.buffer(sink);
    }

    public static BufferedSource toBufferedSource(Source source) {
        return Okio.buffer(source);
    }
}
