/*
 * Contract the main screen implements so that response handlers can push parsed server data back
 * to it. HomeUnreadObserver, for example, reaches the view through the presenter and calls
 * showUnreadStatus after each reply.
 */
package unnamed;

import com.lormelin.moneytree.entity.AnnouncementEntityMoneyTree;
import com.lormelin.moneytree.entity.BannerEntityMoneyTree;
import com.lormelin.moneytree.entity.CheckUserEntityMoneyTree;
import com.lormelin.moneytree.entity.HelpUrlEntityMoneyTree;
import com.lormelin.moneytree.entity.PendingEntiyMoneyTree;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.entity.UnreadMessageEntityMoneyTree;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;

import java.util.List;

/**
 * Callbacks of the main screen, one per request of HomePagePresenterMoneyTree.
 */
public interface HomePageView extends BaseView {

    void showUpdateDialog(UpDateAppEntityMoneyTree upDateApp);

    void showBanners(List<BannerEntityMoneyTree.DataBean> datas);

    void showProducts(ProductEntityMoneyTree productEntiy);

    void showPending(PendingEntiyMoneyTree pendingEntiy);

    void handleCheckUser(String type, CheckUserEntityMoneyTree checkUserEntiy, String productId);

    void setHelpUrl(HelpUrlEntityMoneyTree.DataBean entiy);

    void showAnnouncement(AnnouncementEntityMoneyTree entiy);

    /**
     * Implementations must accept null, which HomeUnreadObserver passes for every code other than
     * "100200".
     */
    void showUnreadStatus(UnreadMessageEntityMoneyTree entiy);
}
