/*
 * Reads the response text, logs it under the presenter's tag and parses it as JSON to read the
 * "code" field. On "100200" Gson parses the whole text into a DNDEntityMoneyTree, and the
 * presenter's view receives it through one of two callbacks chosen by polling. Any other code
 * shows the reply's "message" field. Any exception, such as a failed read, bad JSON or a missing
 * key, is only logged, so the view gets no callback at all.
 */
package unnamed;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.DNDEntityMoneyTree;
import com.lormelin.moneytree.ui.presenter.InputPhoneCodePresenterMoneyTree;

import org.json.JSONObject;

/**
 * Handles the answer on how a number gets its code: the first query starts the send, a poll may
 * switch to voice. Any other code shows the server message.
 */
public class DndStatusObserver extends BaseResponseObserver<HttpResponseBody> {

    public final InputPhoneCodePresenterMoneyTree presenter;
    /**
     * Chooses the view callback: true sends the entity to onDndChecked, false sends it to
     * handleDndStatus.
     */
    public final boolean polling;

    public DndStatusObserver(InputPhoneCodePresenterMoneyTree presenter, boolean polling) {
        this.presenter = presenter;
        this.polling = polling;
    }

    @Override
    public void onNext(HttpResponseBody value) {
        try {
            String result = value.string();
            LogUtil.logLong(InputPhoneCodePresenterMoneyTree.getTag(), "result = " + result);
            JSONObject jsonObject = new JSONObject(result);
            // getString throws when "code" is missing, and the catch below then only logs it.
            if (jsonObject.getString("code").equals("100200")) {
                // The text is parsed twice: as a JSONObject for the code, and by Gson into the
                // full entity.
                DNDEntityMoneyTree entity = new Gson().fromJson(result, DNDEntityMoneyTree.class);
                if (polling) {
                    InputPhoneCodePresenterMoneyTree.getView(presenter).onDndChecked(entity);
                } else {
                    InputPhoneCodePresenterMoneyTree.getView(presenter).handleDndStatus(entity);
                }
            } else {
                ToastUtil.show(jsonObject.getString("message"));
            }
        } catch (Exception e) {
            LogUtil.logLong(InputPhoneCodePresenterMoneyTree.getTag(), e.toString());
        }
    }
}
