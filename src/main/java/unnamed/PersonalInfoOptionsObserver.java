/*
 * Turns a successful answer into the personal-info form's option elements and hands their data to
 * the presenter's view through onElementsLoaded.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PersonalInfoElementEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PersonalInfoPresenterMoneyTree;

import org.json.JSONObject;

public class PersonalInfoOptionsObserver extends EnvelopeObserver {
    public final PersonalInfoPresenterMoneyTree presenter;

    public PersonalInfoOptionsObserver(PersonalInfoPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) throws Exception {
        // Gson parses the whole raw body rather than jsonObject; a parse exception leaves
        // onSuccess through its throws clause.
        PersonalInfoPresenterMoneyTree.getView(presenter).onElementsLoaded(new Gson().fromJson(result, PersonalInfoElementEntityMoneyTree.class).getData());
    }
}
