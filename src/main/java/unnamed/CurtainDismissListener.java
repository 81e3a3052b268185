/*
 * Advances a guide flow when the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

public class CurtainDismissListener implements View.OnClickListener {

    @SuppressWarnings("unused")
    public final CurtainStepListener owner;
    /**
     * The flow whose next step runs on each click.
     */
    public final GuideFlow flow;

    public CurtainDismissListener(CurtainStepListener owner, GuideFlow flow) {
        this.owner = owner;
        this.flow = flow;
    }

    @Override
    public void onClick(View v) {
        flow.next();
    }
}
