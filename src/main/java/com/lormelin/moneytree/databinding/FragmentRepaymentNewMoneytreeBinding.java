/*
 * Resolves seven views of fragment_repayment_new_moneytree at construction: a back View and two
 * groups, outstanding and paid, each built from a View, a TextView and a line View, all kept as
 * final public fields.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of fragment_repayment_new_moneytree that the code reads. */
public abstract class FragmentRepaymentNewMoneytreeBinding extends ViewDataBinding {
    public final View backMoneytree;
    public final View outstandingMoneytree;
    /**
     * The only TextView in the outstanding group, so its text and text color can be set directly.
     */
    public final TextView outstandingTextMoneytree;
    public final View outstandingLineMoneytree;
    public final View paidMoneytree;
    public final TextView paidTextMoneytree;
    public final View paidLineMoneytree;

    protected FragmentRepaymentNewMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observable fields the base class registers no listeners on bound data.
        super(bindingComponent, root, 0);
        backMoneytree = root.findViewById(R.id.back_moneytree);
        outstandingMoneytree = root.findViewById(R.id.outstanding_moneytree);
        outstandingTextMoneytree = root.findViewById(R.id.outstanding_text_moneytree);
        outstandingLineMoneytree = root.findViewById(R.id.outstanding_line_moneytree);
        paidMoneytree = root.findViewById(R.id.paid_moneytree);
        paidTextMoneytree = root.findViewById(R.id.paid_text_moneytree);
        paidLineMoneytree = root.findViewById(R.id.paid_line_moneytree);
    }
}
