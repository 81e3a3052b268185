package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewUtil {

    /**
     * The row shown at the position, or null while it is not laid out.
     */
    public static View getItemView(RecyclerView recyclerView, int position) {
        // Throws NullPointerException while no layout manager is set.
        return recyclerView.getLayoutManager().findViewByPosition(position);
    }
}
