/*
 * Static Java overloads that turn sockets, files and input streams into okio Source or Sink byte
 * streams, plus wrappers that put an in-memory buffer around them. Each method returns whatever
 * the matching okio.Okio call returns and throws what it throws.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Static entry points that pass each conversion to okio.Okio unchanged. They
 * add no buffering, checks or state of their own.
 */
public final class SinkSourceKt {

    /**
     * Okio's check whether an AssertionError comes from a failed getsockname call on Android.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError $this$isAndroidGetsocknameError) {
        return Okio.isAndroidGetsocknameError($this$isAndroidGetsocknameError);
    }

    /**
     * IOException comes from obtaining the socket's output stream.
     */
    public static final Sink sink(Socket $this$sink) throws IOException {
        return Okio.sink($this$sink);
    }

    /**
     * IOException comes from obtaining the socket's input stream.
     */
    public static final Source source(Socket $this$source) throws IOException {
        return Okio.source($this$source);
    }

    /**
     * Throws FileNotFoundException when the file cannot be opened for reading.
     */
    public static final Source source(File $this$source) throws FileNotFoundException {
        return Okio.source($this$source);
    }

    public static final Source source(InputStream $this$source) {
        return Okio.source($this$source);
    }

    /**
     * Data written to the returned BufferedSink reaches the wrapped sink only when the buffer is
     * emitted, flushed or closed.
     */
    public static final BufferedSink buffer(Sink $this$buffer)
    {
        return Okio.buffer($this$buffer);
    }

    /**
     * The returned BufferedSource reads ahead from the wrapped source into its buffer, so the
     * source should not be read directly afterwards.
     */
    public static final BufferedSource buffer(Source $this$buffer)
    {
        return Okio.buffer($this$buffer);
    }
}
