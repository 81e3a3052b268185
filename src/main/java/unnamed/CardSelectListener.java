/*
 * Click handler for one row of a repayment card list. It reports the tapped card to the adapter's
 * select listener, makes that card the only checked one and redraws the list.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.RepaymentBankListAdapterMoneyTree;
import com.lormelin.moneytree.entity.RepaymentBankInfoEntityMoneyTree;

public class CardSelectListener implements View.OnClickListener {
	public final RepaymentBankListAdapterMoneyTree adapter;
	public final int position;

	public CardSelectListener(RepaymentBankListAdapterMoneyTree adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The listener gets the card before the checked flags change, so it sees the card's state
		// from before the tap.
		RepaymentBankListAdapterMoneyTree.getSelectListener(adapter).onCardSelected(RepaymentBankListAdapterMoneyTree.getCardList(adapter).get(position));
		// Clearing every card to 0 first leaves only the tapped card at 1; without this loop,
		// earlier picks would stay checked as well.
		for (RepaymentBankInfoEntityMoneyTree.DataBean.CardListBean bean : RepaymentBankListAdapterMoneyTree.getCardList(adapter)) {
			bean.setChecked(0);
		}
		RepaymentBankListAdapterMoneyTree.getCardList(adapter).get(position).setChecked(1);
		// A full refresh is needed because any row's checked state may have changed, not just the
		// tapped one.
		this.adapter.notifyDataSetChanged();
	}
}
