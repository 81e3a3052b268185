package unnamed;

import com.facebook.GraphRequest;

public class LikeRequestCallback implements GraphRequest.Callback {
    public final LikeManager.RequestWrapper a;

    public LikeRequestCallback(LikeManager.RequestWrapper owner) {
        this.a = owner;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // A non-null response.a() is stored in a.d and passed to a.a; otherwise the whole response
        // is passed.
        a.d = response.a();
        if (a.d != null) {
            a.a(a.d);
        } else {
            a.a(response);
        }
    }
}
