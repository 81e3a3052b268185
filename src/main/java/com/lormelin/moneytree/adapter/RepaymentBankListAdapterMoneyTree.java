/*
 * Shows a list of repayment bank cards, and each row has a logo loaded through Glide, a bank name,
 * an account number and a check box. The card list passed to the constructor is kept as it is and
 * never replaced, so a caller that changes it must notify the adapter itself. On each bind the
 * check box follows the card's checked flag, and the check box and the row layout both get new
 * listeners built from this adapter and the row's position. Nothing in this class assigns the
 * select listener field.
 */
package com.lormelin.moneytree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.RepaymentBankInfoEntityMoneyTree;

import java.util.List;

import unnamed.CardSelectListener;
import unnamed.CardSelectClickListener;

public class RepaymentBankListAdapterMoneyTree extends RecyclerView.Adapter<RepaymentBankListAdapterMoneyTree.BankCardViewHolder> {
    public Context context;
    /**
     * The caller's own list, kept without copying; getItemCount needs it to be non-null.
     */
    public List<RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean> cardList;
    public BankCardSelectListener selectListener;
    /**
     * Holds the view that onCreateViewHolder inflated most recently, and each new holder
     * overwrites it.
     */
    public View inflatedView;

    /**
     * These static accessors return the given adapter's card list and select listener to code
     * outside the class.
     */
    public static List<RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean> getCardList(RepaymentBankListAdapterMoneyTree adapter) {
        return adapter.cardList;
    }

    public static BankCardSelectListener getSelectListener(RepaymentBankListAdapterMoneyTree adapter) {
        return adapter.selectListener;
    }

    public RepaymentBankListAdapterMoneyTree(Context context,
                                             List<RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean> list_data

    ) {
        this.context = context;
        cardList = list_data;
    }

    @NonNull
    @Override
    public BankCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_my_bankcard_moneytree, parent, false);

        return new BankCardViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardViewHolder myViewHolder, int position) {

        Glide.with(context).load(cardList.get(position).getBankLogo()).into(myViewHolder.logoView);
        myViewHolder.bankNameView.setText(cardList.get(position).getBankNameMoneytree());
        myViewHolder.bankAccountView.setText(cardList.get(position).getBankAccount());

        // Only a checked value of 1 ticks the box, and every other value clears it, so a recycled
        // row never keeps an earlier card's tick.
        if (cardList.get(position).getChecked() == 1) {
            myViewHolder.checkBox.setChecked(true);
        } else {
            myViewHolder.checkBox.setChecked(false);
        }

        // Both listeners are rebuilt on each bind because holders are reused for other positions.
        // A listener from an earlier bind would still carry the old position.
        myViewHolder.checkBox.setOnClickListener(new CardSelectListener(this, position));
        myViewHolder.layoutView.setOnClickListener(new CardSelectClickListener(this, position));
    }

    /**
     * Callback that receives the card the user chose.
     */
    public interface BankCardSelectListener {
        void onCardSelected(RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean cardListBean);
    }

    /**
     * An inner class, so it belongs to one adapter instance. Its constructor only looks up the
     * row's views.
     */
    public class BankCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView bankNameView;
        public TextView bankAccountView;
        public CheckBox checkBox;
        public LinearLayout layoutView;

        public BankCardViewHolder(View itemview) {
            super(itemview);
            logoView = itemview.findViewById(R.id.id_bank_img_moneytree);
            bankNameView = itemview.findViewById(R.id.item_my_bankcard_bankname_moneytree);
            bankAccountView = itemview.findViewById(R.id.item_my_bankcard_number_moneytree);
            checkBox = itemview.findViewById(R.id.id_check_moneytree);
            layoutView=itemview.findViewById(R.id.layout_moneytree);

        }
    }
}
