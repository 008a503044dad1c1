/*
 * Adds paging on top of refresh: each call asks for the page after the current index, and
 * LoadMoreCallback steps it back on failure.
 */
package privatevideo.list;

import android.text.TextUtils;

import com.video.live.ui.me.secret.video.MorePrivateVideoMvpView;

public class LoadMorePresenter extends BasePresenter<MorePrivateVideoMvpView> {
    public void loadMore(String userId, boolean loading) {
        // A call made while a request is still in flight, or with an empty user id, is dropped.
        if (!this.loading && !TextUtils.isEmpty(userId)) {
            this.loading = true;
            this.pageIndex++;
            if (loading) {
                getView().showLoading();
            }
            repository.fetchVideoHistory(userId, this.pageIndex, new LoadMoreCallback(this));
        }
    }
}
