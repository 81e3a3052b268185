/*
 * On a successful reply, hands the reply's "data" string to the personal-info view's
 * onFaceUploaded. A missing "data" field makes getString throw, and onSuccess passes that on.
 */
package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.PersonalInfoPresenterMoneyTree;

import org.json.JSONObject;

public class SubmitContactObserver extends EnvelopeObserver {
    public final PersonalInfoPresenterMoneyTree presenter;

    public SubmitContactObserver(PersonalInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) throws Exception {
        PersonalInfoPresenterMoneyTree.getView(presenter).onFaceUploaded(jsonObject.getString("data"));
    }
}
