/*
 * Handles the contact-options reply. On success EnvelopeObserver passes the body text, which is
 * parsed as contact elements, and their data goes to the contact view.
 */
package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ContactElementEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ContactPresenterMoneyTree;

import org.json.JSONObject;

public class ContactOptionsObserver extends EnvelopeObserver {
    public final ContactPresenterMoneyTree presenter;

    public ContactOptionsObserver(ContactPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        ContactPresenterMoneyTree.getView(presenter).onContactElements(new Gson().fromJson(result, ContactElementEntityMoneyTree.class).getData());
    }
}
