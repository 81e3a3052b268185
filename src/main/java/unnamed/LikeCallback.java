/*
 * Runs when a like request batch completes. It always clears the manager's loading flag first. If
 * the callback's likeData holds an error it stops there. Otherwise it stores the like id, marks
 * the item liked, logs a like event and saves the binder's likeData on the manager.
 */
package unnamed;

public class LikeCallback implements RequestBatch.BatchCallback {
    public final LikeBinder binder;
    public final LikeManager.LikeData likeData;

    public LikeCallback(LikeBinder binder, LikeManager.LikeData likeData) {
        this.binder = binder;
        this.likeData = likeData;
    }

    @Override
    public void onBatchCompleted(RequestBatch requestBatch) {
        LikeManager.setLoading(this.binder.manager, false);
        if (this.likeData.getError() != null) {
            LikeManager.setFailed(this.binder.manager, false);
            return;
        }
        // The id comes from this callback's likeData, while the event and the stored data use the
        // binder's likeData.
        LikeManager.setLikeId(this.binder.manager, TextUtil.valueOrDefault(this.likeData.likeId, null));
        LikeManager.setLiked(this.binder.manager, true);
        LikeManager.getLogger(this.binder.manager).logEvent("fb_like_control_did_like", null, this.binder.likeData);
        LikeManager.setLikeData(this.binder.manager, this.binder.likeData);
    }
}
