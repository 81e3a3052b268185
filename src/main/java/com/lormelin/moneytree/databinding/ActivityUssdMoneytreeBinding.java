/*
 * Looks up four views of activity_ussd_moneytree once at construction, two plain Views and two
 * TextViews, and keeps them in final public fields.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_ussd_moneytree that the code reads. */
public abstract class ActivityUssdMoneytreeBinding extends ViewDataBinding {
    public final View closeBtn;
    /**
     * amountText and ussdCodeText are typed TextView so callers can set their text directly.
     */
    public final TextView amountText;
    public final TextView ussdCodeText;
    public final View homeBtn;

    protected ActivityUssdMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        closeBtn = root.findViewById(R.id.close_btn);
        amountText = root.findViewById(R.id.amount_text);
        ussdCodeText = root.findViewById(R.id.ussd_code_text);
        homeBtn = root.findViewById(R.id.home_btn);
    }
}
