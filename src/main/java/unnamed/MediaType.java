package unnamed;

/**
 * A content type. okhttp3.MediaType is final, so this holds one.
 */
public class MediaType {

    public final okhttp3.MediaType type;

    public MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    public static MediaType b(String value) {
        return parse(value);
    }

    public static MediaType parse(String value) {
        return new MediaType(okhttp3.MediaType.parse(value));
    }
}
