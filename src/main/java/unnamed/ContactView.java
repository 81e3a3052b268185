/*
 * One method per reply the contact form handles; the options and submit observers call
 * onContactElements and onSubmitSuccess.
 */
package unnamed;

import com.lormelin.moneytree.entity.AddressEntityMoneyTree;
import com.lormelin.moneytree.entity.ContactElementEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;

import java.util.List;

/**
 * View contract of the contact-and-address form.
 */
public interface ContactView extends BaseView {
    void onContactElements(ContactElementEntityMoneyTree.DataBean dataBean);

    void onAddressList(List<AddressEntityMoneyTree.DataBean> addressList);

    void onUserInfo(UserInfoEntityMoneyTree.DataBean data);

    void onSubmitSuccess();
}
