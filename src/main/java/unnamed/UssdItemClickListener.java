/*
 * Handles a tap on one USSD bank row: it unchecks every bank in the adapter's list, checks the
 * tapped one, redraws the list and tells the page listener about the choice.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.RepaymentPageAdapterMoneyTree;
import com.lormelin.moneytree.entity.RepaymentMethodEntityMoneyTree;

import java.util.List;

/**
 * Makes the USSD bank at position the only checked one and reports it to the page.
 */
public class UssdItemClickListener implements View.OnClickListener {

    public final RepaymentPageAdapterMoneyTree adapter;
    public final int position;

    public UssdItemClickListener(RepaymentPageAdapterMoneyTree adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        List<RepaymentMethodEntityMoneyTree.DataBean.RepaymentMethodArrayBean.UssdListBean> ussdList = RepaymentPageAdapterMoneyTree.getUssdList(adapter);
        for (RepaymentMethodEntityMoneyTree.DataBean.RepaymentMethodArrayBean.UssdListBean bean : ussdList) {
            bean.setChecked(0);
        }
        // Clearing all checks before setting one leaves exactly one bank checked. position must be
        // inside the list, or get throws IndexOutOfBoundsException.
        ussdList.get(position).setChecked(1);
        adapter.notifyDataSetChanged();
        // The listener gets the position, a fixed method key, and the row's type description and
        // type.
        RepaymentPageAdapterMoneyTree.getListener(adapter).onItemSelected(position, "ussdMoneytree",
                ussdList.get(position).getTypeDesc(), ussdList.get(position).getType());
    }
}
