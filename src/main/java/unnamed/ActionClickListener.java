/*
 * Forwards every click on the view it is set on to action.perform(), without looking at which view
 * was clicked.
 */
package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    
    public final ExposureListener owner;
    public final GuideFlow action;
    
    public ActionClickListener(final ExposureListener owner, final GuideFlow action) {
        this.owner = owner;
        this.action = action;
    }
    
    @Override
    public void onClick(final View view) {
        this.action.perform();
    }
}
