package unnamed;

import android.view.View;

/**
 * A running guide flow, handed to each step: findViewInCurtain finds a view in the step shown,
 * next() and perform() both move on to the next step.
 */
public interface GuideFlow {

    <T extends View> T findViewInCurtain(int id);

    void next();

    void perform();
}
