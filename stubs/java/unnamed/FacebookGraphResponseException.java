package unnamed;

/**
 * Stands in for the Facebook SDK's FacebookGraphResponseException (Facebook sign-in, sharing and
 * app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class FacebookGraphResponseException extends BaseException {

    public final GraphResponse response;

    public FacebookGraphResponseException(GraphResponse response, String message) {
        super(message);
        this.response = response;
    }
}
