package unnamed;

import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;
import com.lormelin.moneytree.entity.WorkInfoElementEntityMoneyTree;

/**
 * View contract of the work info form, with user data, work info options and reloading.
 */
public interface WorkInfoView extends BaseView{
    void showInfo(UserInfoEntityMoneyTree.DataBean mData);
    void showWorkInfoElements(WorkInfoElementEntityMoneyTree.DataBean mData);
    /**
     * Asked for after each successful save of the work info.
     */
    void refresh();
}
