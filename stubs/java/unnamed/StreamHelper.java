package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Okio's JVM stream functions (okio.Okio, served) under the names SinkSourceKt uses.
 */
public final class StreamHelper {

    public static boolean isAndroidGetsocknameError(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }

    public static Sink sinkOf(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static Source sourceOf(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static Source sourceOf(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    public static Source sourceOf(InputStream in) {
        return Okio.source(in);
    }
}
