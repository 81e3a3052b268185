package unnamed;

import android.view.View;

import com.facebook.share.widget.LikeView;

public class LikeViewClickListener implements View.OnClickListener {
    public final LikeView view;

    public LikeViewClickListener(LikeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Forwards every click to LikeView.toggleLike with the stored view. The clicked view v is unused.
        LikeView.toggleLike(view);
    }
}
