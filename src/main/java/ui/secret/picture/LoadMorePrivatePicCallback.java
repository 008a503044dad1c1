/*
 * Handles a load-more reply for private pictures: it clears the loading flag, dismisses loading,
 * and either passes the new items to the view or rolls the page number back and reports a failure.
 * An empty item list counts as a failure, so a page with no items never reaches
 * onLoadMorePrivatePicSuccess.
 */
package ui.secret.picture;

import android.content.Context;

import com.video.live.ui.me.secret.picture.MorePrivatePicMvp;
import com.video.mini.R;

import app.model2.MediaPage;
import app.parser.AppUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LoadMorePrivatePicCallback implements Callback {
    public final MorePrivatePicPresenter presenter;

    public LoadMorePrivatePicCallback(MorePrivatePicPresenter morePrivatePicPresenter) {
        this.presenter = morePrivatePicPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        PrivatePicPresenter privatePicPresenter = this.presenter;
        MediaPage mediaPage = (MediaPage) data;
        // Cleared before any other step, so the next loadMorePics call can run whether this one
        // succeeded or not.
        privatePicPresenter.loading = false;
        ((MorePrivatePicMvp) privatePicPresenter.getMvp()).dimissLoading();
        if (requestError != null || mediaPage == null || !AppUtils.isNotEmptyCollection(mediaPage.mediaItems)) {
            // The page was advanced before the request: step back so the next load asks for it again.
            privatePicPresenter.pageNumber--;
            Context appContext = AppUtils.getAppContext();
            String string = appContext.getString(R.string.res_network_err);
            // A page that came back but has no items is shown as no more contents; a null page
            // keeps the network error text; an error reply with an empty page also gets no more
            // contents.
            if (mediaPage != null && AppUtils.isEmptyCollection(mediaPage.mediaItems))
                string = appContext.getString(R.string.no_more_contents);
            ((MorePrivatePicMvp) privatePicPresenter.getMvp()).onLoadMorePrivatePicFailure(-1, string);
            return;
        }
        ((MorePrivatePicMvp) privatePicPresenter.getMvp()).onLoadMorePrivatePicSuccess(mediaPage.mediaItems);
    }
}
