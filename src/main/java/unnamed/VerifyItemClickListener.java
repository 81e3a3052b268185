/*
 * Handles a tap on one verification list row: fast repeat taps are ignored, otherwise the row
 * position and that item's auth state go to the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.lormelin.moneytree.adapter.VerifyListAdapterMoneyTree;
import com.lormelin.moneytree.entity.VerifyItemInfoMoneyTree;

public class VerifyItemClickListener implements View.OnClickListener {
    public final VerifyListAdapterMoneyTree adapter;
    public final int position;

    public VerifyItemClickListener(final VerifyListAdapterMoneyTree adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        if (CommonUtil.isFastClick())return;
        // The item is cast to AuthInfoBean, so the adapter list must hold that type at this
        // position.
        VerifyListAdapterMoneyTree.getListener(adapter).onItemClick(position, ((VerifyItemInfoMoneyTree.DataBean.AuthInfoBean) VerifyListAdapterMoneyTree.getAuthList(adapter).get(position)).getAuthState());
    }
}
