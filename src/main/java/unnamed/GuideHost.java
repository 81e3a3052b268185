package unnamed;

import android.view.View;

/**
 * A shown guide: a(id) finds a view in it, c() takes it down.
 */
public interface GuideHost {

    <T extends View> T a(int id);

    void c();
}
