/*
 * Click handler for one row of the repayment card list; each row gets its own instance holding the
 * adapter and that row's index.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.RepaymentBankListAdapterMoneyTree;
import com.lormelin.moneytree.entity.RepaymentBankInfoEntityMoneyTree;

public class CardSelectClickListener implements View.OnClickListener {

    public final RepaymentBankListAdapterMoneyTree adapter;
    public final int position;

    public CardSelectClickListener(RepaymentBankListAdapterMoneyTree adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The select listener runs before the checked flags change, so it still sees the card's
        // old flag. The position must be a valid index into the card list, or List.get throws.
        RepaymentBankListAdapterMoneyTree.getSelectListener(adapter)
                .onCardSelected(RepaymentBankListAdapterMoneyTree.getCardList(adapter).get(position));
        // 全设置为不选中
        for (RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean bank : RepaymentBankListAdapterMoneyTree.getCardList(adapter)) {
            bank.setChecked(0);
        }
        // 更新item
        RepaymentBankListAdapterMoneyTree.getCardList(adapter).get(position).setChecked(1);
        // 更新界面
        adapter.notifyDataSetChanged();
    }
}
