package unnamed;

/**
 * Base of the screens' view contracts: the loading indicator around a request.
 */
public interface BaseView {

    /**
     * Observers call this on subscribe and hideLoading once the reply arrives.
     */
    void showLoading();

    void hideLoading();
}
