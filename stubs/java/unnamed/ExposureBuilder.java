package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

/**
 * Stands in for the Curtain library's CurtainFlow (com.qw:curtain is not served). Guide steps
 * shown one after another in the order of their ids. Each shown step goes to the callback's
 * onShow; moving past the last one ends the flow with onFinish.
 */
public class ExposureBuilder implements GuideFlow, ExposureHelper.GuideListener {

    public final SparseArray<ExposureHelper> helpers;
    public Callback callback;
    public int index;
    public GuideHost current;

    public ExposureBuilder(SparseArray<ExposureHelper> helpers) {
        this.helpers = helpers;
    }

    /**
     * Starts the flow with this callback on the main thread's next turn.
     */
    public void setListener(Callback callback) {
        new Handler(Looper.getMainLooper()).post(new ItemDispatchTask(this, callback));
    }

    public void start(Callback callback) {
        this.callback = callback;
        index = -1;
        next();
    }

    @Override
    public void next() {
        if (current != null) {
            current.dismissGuide();
        }
        index++;
        if (index < helpers.size()) {
            helpers.valueAt(index).show(this);
        } else if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void perform() {
        next();
    }

    @Override
    public <T extends View> T findViewInCurtain(int id) {
        return current == null ? null : current.<T>findViewByIdInTopView(id);
    }

    @Override
    public void onShow(GuideHost host) {
        current = host;
        callback.onShow(helpers.keyAt(index), this);
    }

    @Override
    public void onDismiss(GuideHost host) {
        if (current == host) {
            current = null;
        }
    }

    public static class Builder {

        public final SparseArray<ExposureHelper> helpers = new SparseArray<>();

        public Builder addHelper(int id, ExposureHelper helper) {
            helpers.put(id, helper);
            return this;
        }

        public ExposureBuilder build() {
            return new ExposureBuilder(helpers);
        }
    }

    public interface Callback {

        void onShow(int id, GuideFlow flow);

        void onFinish();
    }
}
