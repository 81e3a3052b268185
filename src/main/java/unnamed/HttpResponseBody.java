package unnamed;

/**
 * {@link ResponseBody} under the name most observers use.
 */
public class HttpResponseBody extends ResponseBody {

    /**
     * The text is passed to ResponseBody unchanged.
     */
    public HttpResponseBody(String text) {
        super(text);
    }
}
