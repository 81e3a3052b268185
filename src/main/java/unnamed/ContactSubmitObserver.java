/*
 * Handles the contact-form submit reply; on success the body is ignored and the contact view is
 * told the submit worked.
 */
package unnamed;

import android.content.Context;

import com.lormelin.moneytree.ui.presenter.ContactPresenterMoneyTree;

import org.json.JSONObject;

public class ContactSubmitObserver extends EnvelopeObserver {
    public final ContactPresenterMoneyTree presenter;

    public ContactSubmitObserver(ContactPresenterMoneyTree presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, JSONObject jsonObject) {
        ContactPresenterMoneyTree.getView(presenter).onSubmitSuccess();
    }
}
