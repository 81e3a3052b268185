/*
 * Abstract base that resolves twenty views of the repayment page by id in its constructor and
 * exposes each as a public final field. Besides the back, pay-now and telephone controls, the
 * total amount and tips texts and two question views, the fields fall into three payment groups,
 * bank, wallet and ussd. Each group has a container layout and a title TextView.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;

/** Views of repayment_page_layout_moneytree.xml that the code reads. */
public abstract class RepaymentPageLayoutMoneytreeBinding extends ViewDataBinding {
    public final View backLayoutMoneytree;
    /**
     * The bank and wallet groups are built alike: a ...BtnMoneytree View, a CheckBox, a layout
     * View and a title TextView.
     */
    public final View bankBtnMoneytree;
    public final CheckBox bankCheckBox;
    public final View bankTransferLayout;
    public final TextView bankTransferTitle;
    public final View ivQuestionMoneytree;
    public final View payNowMoneytree;
    public final View repaymentTipsLayout;
    public final TextView repaymentTipsText;
    public final View telephoneBtnMoneytree;
    public final TextView totalMoneyText;
    public final View tvQuestionMoneytree;
    /**
     * The ussd group has no button or check box. It has an arrow ImageView and a RecyclerView
     * instead.
     */
    public final ImageView ussdArrowImage;
    public final View ussdLayout;
    public final RecyclerView ussdRecyclerView;
    public final TextView ussdTitle;
    public final View walletBtnMoneytree;
    public final CheckBox walletCheckBox;
    public final View walletLayout;
    public final TextView walletTitle;

    protected RepaymentPageLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // Fields are assigned in alphabetical order of their ids. The order has no effect, since
        // each lookup is independent and may return null on its own.
        super(bindingComponent, root, 0);
        backLayoutMoneytree = root.findViewById(R.id.back_layout_moneytree);
        bankBtnMoneytree = root.findViewById(R.id.bank_btn_moneytree);
        bankCheckBox = root.findViewById(R.id.bank_check_box);
        bankTransferLayout = root.findViewById(R.id.bank_transfer_layout);
        bankTransferTitle = root.findViewById(R.id.bank_transfer_title);
        ivQuestionMoneytree = root.findViewById(R.id.iv_question_moneytree);
        payNowMoneytree = root.findViewById(R.id.pay_now_moneytree);
        repaymentTipsLayout = root.findViewById(R.id.repayment_tips_layout);
        repaymentTipsText = root.findViewById(R.id.repayment_tips_text);
        telephoneBtnMoneytree = root.findViewById(R.id.telephone_btn_moneytree);
        totalMoneyText = root.findViewById(R.id.total_money_text);
        tvQuestionMoneytree = root.findViewById(R.id.tv_question_moneytree);
        ussdArrowImage = root.findViewById(R.id.ussd_arrow_image);
        ussdLayout = root.findViewById(R.id.ussd_layout);
        ussdRecyclerView = root.findViewById(R.id.ussd_recycler_view);
        ussdTitle = root.findViewById(R.id.ussd_title);
        walletBtnMoneytree = root.findViewById(R.id.wallet_btn_moneytree);
        walletCheckBox = root.findViewById(R.id.wallet_check_box);
        walletLayout = root.findViewById(R.id.wallet_layout);
        walletTitle = root.findViewById(R.id.wallet_title);
    }
}
