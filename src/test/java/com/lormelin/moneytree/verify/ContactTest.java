package com.lormelin.moneytree.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityContactMoneytreeBinding;
import com.lormelin.moneytree.ui.activity.personinfo.ContactActivityMoneyTreeMoneyTree;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CommonUtil;

/**
 * Fills the contact form against the test server using a fake phone book. Contacts is installed as
 * the contacts provider. A query with no selection arguments returns one contact whose id and name
 * come from the uri. Any other query returns one phone whose last digit is the contact id's
 * parity. pick taps a field, takes the picker intent the screen started for a result and answers
 * it with a contact uri. Contacts 1 and 3 share a number, so the first submit is refused; swapping
 * in contact 2 lets the form be sent.
 */
public class ContactTest extends VerifyTestBase {
    /** The phone book: contact n is "Contact n" with phone 0801111111n; contacts 1 and 3 share a number. */
    public static class Contacts extends ContentProvider {
        /**
         * args[0] is read as the contact id, giving "0801111111" plus id % 2: contacts 1 and 3
         * both get 08011111111, and contact 2 gets 08011111110.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (args == null) {
                // One row carries the uri's id, the name "Contact n" and a flag saying it has a
                // phone number.
                MatrixCursor contact = new MatrixCursor(new String[]{"_id", ContactsContract.Contacts.DISPLAY_NAME, "has_phone_number"});
                contact.addRow(new Object[]{ContentUris.parseId(uri), "Contact " + ContentUris.parseId(uri), 1});
                return contact;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{"data1", "data2"});
            // data1 and data2 are the number and type columns of phone data; type 2 is mobile.
            phones.addRow(new Object[]{"0801111111" + Integer.parseInt(args[0]) % 2, 2});
            return phones;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactsAndAddressAreSentAndOneNumberTwiceIsRefused() {
        // Registers the fake under the contacts authority, so ContactsContract queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Without read-contacts permission the picker path could not be used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactActivityMoneyTreeMoneyTree activity = Robolectric.buildActivity(ContactActivityMoneyTreeMoneyTree.class,
                new Intent().putExtra("productId", "1").putExtra("verifyStatus", 2)).setup().get();
        ActivityContactMoneytreeBinding form = activity.contactBinding;
        // The control that closes the form is its back row, at the top, not a row between the fields.
        assertEquals(0, ((ViewGroup) form.stateView.getParent()).indexOfChild(form.stateView));
        assertEquals("Back", ((TextView) form.stateView).getText().toString());
        // Both the address list and the relation options must load before the form is used.
        waitFor(() -> !activity.addressList.isEmpty() && !activity.otherRelationOptions.isEmpty());
        // The saved contacts come last and overwrite the form: let that answer land before typing.
        settle();
        form.whatsappEdit.setText("08033333333");
        form.homeDetailAddressEdit.setText("1 Allen Avenue");
        // Each relation field takes the first option in its dialog.
        for (View row : new View[]{form.familyRelationLayout, form.otherRelationLayout}) {
            row.performClick();
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.id_main_lay_moneytree)).getChildAt(0).performClick();
        }
        pick(activity, form.familyNameLayout, 1);
        pick(activity, form.otherPhoneLayout, 3);
        // Picking fills the name from the provider's contact row.
        assertEquals("Contact 3", form.otherNameEdit.getText().toString());
        form.homeAddressButton.performClick();
        ListView places = ShadowDialog.getLatestDialog().findViewById(R.id.id_listview_moneytree);
        // Two successive picks in the place dialog build the two-part address checked below.
        places.performItemClick(null, 0, 0);
        places.performItemClick(null, 1, 1);
        assertEquals("Lagos/Lekki", form.homeAddressEdit.getText().toString());
        form.submitButton.performClick();
        // Contacts 1 and 3 share a number, so the form refuses to send.
        assertEquals(activity.getString(R.string.t_msg_same_contact_moneytree), toast());

        // Contact 2's number ends in 0, so it no longer matches contact 1.
        pick(activity, form.otherNameLayout, 2);
        // Resets the click time so this second submit tap counts.
        CommonUtil.lastClickTime = 0;
        form.submitButton.performClick();
        waitFor(activity::isFinishing);
    }

    /**
     * Taps a contact field and answers the picker it starts with the given contact's uri, as if
     * that contact had been chosen.
     */
    static void pick(Activity activity, View row, long contact) {
        row.performClick();
        // Takes the intent the screen started for a result, so the answer is routed back to the
        // request that opened it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact)));
    }
}
