/*
 * Callbacks of the personal-info screen: PersonalInfoOptionsObserver feeds onElementsLoaded and
 * ProductDetailObserver feeds onUserInfoLoaded, while the rest carry image addresses, page closing
 * and the loading pair.
 */
package unnamed;

import com.lormelin.moneytree.entity.PersonalInfoElementEntityMoneyTree;
import com.lormelin.moneytree.entity.UserInfoEntityMoneyTree;

/**
 * View contract of the personal-info form.
 */
public interface PersonalInfoFormView {
    void onElementsLoaded(PersonalInfoElementEntityMoneyTree.DataBean data);

    void onUserInfoLoaded(UserInfoEntityMoneyTree.DataBean data);

    void onFaceUploaded(String faceUrl);

    void onIdCardUploaded(String idcardUrl);

    void finishPage();

    void onShowLoading();

    void onHideLoading();
}
