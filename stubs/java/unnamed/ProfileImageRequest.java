package unnamed;

/**
 * Stands in for the Facebook SDK's ImageRequest (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class ProfileImageRequest {

    public interface Callback {

        void onResponse(ProfileImageResponse response);
    }
}
