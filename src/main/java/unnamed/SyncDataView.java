/*
 * View contract with one callback that receives a sync data model.
 */
package unnamed;

import com.lormelin.moneytree.entity.SyncEntityMoneyTree;

public interface SyncDataView extends BaseView{
    void showSyncData(SyncEntityMoneyTree.DataBean model);
}
