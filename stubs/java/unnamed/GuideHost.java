package unnamed;

import android.view.View;

/**
 * Stands in for the Curtain library's IGuide (com.qw:curtain is not served). A shown guide: a(id)
 * finds a view in it, c() takes it down.
 */
public interface GuideHost {

    <T extends View> T a(int id);

    void c();
}
