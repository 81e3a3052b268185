/*
 * View contract for a screen that shows message data handed to it as one entity.
 */
package unnamed;

import com.lormelin.moneytree.entity.MessageEntityMoneyTree;

public interface MessageView extends BaseView{
    void showMessages(MessageEntityMoneyTree obj);
}
