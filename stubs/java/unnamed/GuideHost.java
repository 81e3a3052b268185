package unnamed;

import android.view.View;

/**
 * Stands in for the Curtain library's IGuide (com.qw:curtain is not served). A shown guide:
 * findViewByIdInTopView finds a view in it, dismissGuide takes it down.
 */
public interface GuideHost {

    <T extends View> T findViewByIdInTopView(int id);

    void dismissGuide();
}
