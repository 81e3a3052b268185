package unnamed;

import com.lormelin.moneytree.entity.AboutUsEntityMoneyTree;
import com.lormelin.moneytree.entity.UpDateAppEntityMoneyTree;

/**
 * Contract for the about-us screen: the contact details and the app update check.
 */
public interface AboutUsView extends BaseView {
    /**
     * Receives only the data part of the reply, not the whole entity.
     */
    void onAboutUsLoaded(AboutUsEntityMoneyTree.DataBean aboutUs);

    void onAppUpdateChecked(UpDateAppEntityMoneyTree appEntity);
}
