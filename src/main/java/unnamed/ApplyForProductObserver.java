package unnamed;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

/**
 * Result of an apply or re-apply note (submitNote); nothing reads it.
 */
public class ApplyForProductObserver extends BaseResponseObserver<HttpResponseBody> {

    /**
     * The presenter is not kept, and the reply is dropped.
     */
    public ApplyForProductObserver(BasePresenterMoneyTree presenter) {
    }

    @Override
    public void onNext(HttpResponseBody responseBody) {
    }
}
