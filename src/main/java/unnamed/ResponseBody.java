package unnamed;

/**
 * A reply's body, read off the connection in the background; string() gives its text.
 */
public class ResponseBody {

    private final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    /**
     * Returns the same held text on every call, so the body can be read more than once.
     */
    public String string() {
        return text;
    }
}
