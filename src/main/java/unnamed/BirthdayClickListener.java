/*
 * Opens a date dialog on click and, once a date is set, writes it into the birthday field; one
 * object serves as both the click and the date listener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.lormelin.moneytree.ui.activity.personinfo.PersonalInfoActivityMoneyTreeMoneyTree;

import java.util.Locale;

/**
 * A date picker that writes the birthday as yyyy-MM-dd.
 */
public class BirthdayClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    public final PersonalInfoActivityMoneyTreeMoneyTree activity;

    public BirthdayClickListener(PersonalInfoActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog starts on 1 January 1990, because months are zero-based and 0 is January.
        new DatePickerDialog(activity, this, 1990, 0, 1).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Picker months run 0–11, hence month + 1; 7 March 1992 arrives as month 2 and becomes
        // "1992-03-07".
        PersonalInfoActivityMoneyTreeMoneyTree.getBinding(activity).etBirthday.setText(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
