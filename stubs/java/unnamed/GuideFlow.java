package unnamed;

import android.view.View;

/**
 * Stands in for the Curtain library's CurtainFlowInterface (com.qw:curtain is not served). A
 * running guide flow, handed to each step: findViewInCurtain finds a view in the step shown,
 * next() and perform() both move on to the next step.
 */
public interface GuideFlow {

    <T extends View> T findViewInCurtain(int id);

    void next();

    void perform();
}
