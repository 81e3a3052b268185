package unnamed;

/**
 * {@link HttpResponseBody} under its obfuscated name. The API hands out this class, so every
 * observer's body type accepts it.
 */
public class vy extends HttpResponseBody {

    public vy(String text) {
        super(text);
    }
}
