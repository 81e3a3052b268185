package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.curtain.lib.GuideDialogFragment;
import com.qw.curtain.lib.GuideView;

/**
 * Stands in for the Curtain library's Curtain (com.qw:curtain is not served). One guide step: a
 * shade over the activity with a hole around the target view (padding around it) and the layout
 * shown on top, in a see-through dialog.
 */
public class ExposureHelper {

    public final FragmentActivity activity;
    public View target;
    public int padding;
    public int layoutId;
    public GuideListener listener;

    public ExposureHelper(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public ExposureHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public ExposureHelper setTarget(View target, int padding) {
        this.target = target;
        this.padding = padding;
        return this;
    }

    public ExposureHelper setLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /**
     * Shows the guide once the target's pending layout pass has run.
     */
    public void show(GuideListener listener) {
        this.listener = listener;
        target.post(new ExposureCheckRunnable(this));
    }

    public void checkExposure() {
        GuideDialogFragment fragment = new GuideDialogFragment();
        fragment.setGuideView(new GuideView(activity, target, padding));
        fragment.setTopViewRes(layoutId);
        fragment.setListener(listener);
        fragment.show();
    }

    public interface GuideListener {

        void onShow(GuideHost host);

        void onDismiss(GuideHost host);
    }
}
