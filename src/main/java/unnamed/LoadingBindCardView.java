/*
 * View callback that receives the bind-card state result.
 */
package unnamed;

import com.lormelin.moneytree.entity.BindCardStateEntityMoneyTree;

public interface LoadingBindCardView extends BaseView {
    void onBindCardState(BindCardStateEntityMoneyTree bindCardStateEntityCyc);
}
