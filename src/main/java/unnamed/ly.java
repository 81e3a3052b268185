package unnamed;

/**
 * {@link MediaType} under its obfuscated name.
 */
public class ly extends MediaType {

    public ly(okhttp3.MediaType type) {
        super(type);
    }
}
