/*
 * Passes the result of a profile image request to the static processResponse of the
 * ProfilePictureView given at construction.
 */
package unnamed;

import com.facebook.login.widget.ProfilePictureView;

public class ProfilePictureCallback implements ProfileImageRequest.Callback {

    public final ProfilePictureView view;

    public ProfilePictureCallback(ProfilePictureView view) {
        this.view = view;
    }

    @Override
    public void onResponse(ProfileImageResponse r) {
        ProfilePictureView.processResponse(view, r);
    }
}
