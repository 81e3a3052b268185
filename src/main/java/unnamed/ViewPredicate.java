/*
 * Tests a View with two separate answers, accepts and rejects, each defined by the implementation.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean accepts(View view);

    boolean rejects(View view);
}
