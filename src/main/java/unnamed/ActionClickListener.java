package unnamed;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    
    public final ExposureListener outerHolder;
    public final GuideFlow action;
    
    public ActionClickListener(final ExposureListener outerHolder, final GuideFlow action) {
        this.outerHolder = outerHolder;
        this.action = action;
    }
    
    @Override
    public void onClick(final View view) {
        // Every click runs action.perform(), whichever view was clicked.
        this.action.perform();
    }
}
