/*
 * Passes a successful work-info-elements answer to the view. The raw result text is parsed by a
 * fresh Gson into the work-info element entity, and its data goes to the presenter's view through
 * showWorkInfoElements. The parsed JSONObject is unused.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.WorkInfoElementEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.WorkInfoPresenterMoneyTree;

import org.json.JSONObject;

public class WorkInfoElementsObserver extends EnvelopeObserver {
    public final WorkInfoPresenterMoneyTree presenter;

    public WorkInfoElementsObserver(WorkInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        WorkInfoPresenterMoneyTree.getView(presenter).showWorkInfoElements(new Gson().fromJson(result, WorkInfoElementEntityMoneyTree.class).getData());
    }
}
