/*
 * Reacts to a successful save of the work-info form by asking the presenter's view to refresh.
 * Neither the result text nor the JSONObject is read; only reaching onSuccess matters.
 */
package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.WorkInfoPresenterMoneyTree;

import org.json.JSONObject;

public class WorkInfoSaveObserver extends EnvelopeObserver {
    public final WorkInfoPresenterMoneyTree presenter;

    public WorkInfoSaveObserver(WorkInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        WorkInfoPresenterMoneyTree.getView(presenter).refresh();
    }
}
