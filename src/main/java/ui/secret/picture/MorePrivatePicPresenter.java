/*
 * Presenter for loading further pages of a user's private pictures, sharing the state and
 * repository of PrivatePicPresenter.
 */
package ui.secret.picture;

import android.text.TextUtils;

import com.video.live.ui.me.secret.picture.MorePrivatePicMvp;

public class MorePrivatePicPresenter extends PrivatePicPresenter<MorePrivatePicMvp> {

    public void loadMorePics(String userId, boolean withLoading) {
        // A call while any load is running, or with an empty user id, does nothing, so overlapping
        // requests cannot advance the page twice.
        if (loading || TextUtils.isEmpty(userId)) {
            return;
        }
        loading = true;
        // From page 1, the first call requests page 2.
        pageNumber++;

        if (withLoading) {
            getMvp().showLoading();
        }

        repository.fetchImageHistory(userId, pageNumber, new LoadMorePrivatePicCallback(this));
    }
}
