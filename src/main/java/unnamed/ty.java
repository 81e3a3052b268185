package unnamed;

/**
 * {@link RequestBody} under its obfuscated name.
 */
public class ty extends RequestBody {

    public ty(okhttp3.RequestBody body) {
        super(body);
    }

    public static ty create(String content, MediaType contentType) {
        return new ty(okhttp3.RequestBody.create(content, contentType.type));
    }
}
