/*
 * Handles the answer to a load-more request. It first clears the loading flag and the spinner. On
 * success it passes the new items to the view. On failure it steps the page index back and reports
 * either a network error or, for a page whose item list came back empty, the no-more-contents
 * message.
 */
package privatevideo.list;

import android.content.Context;

import com.video.live.ui.me.secret.video.MorePrivateVideoMvpView;
import com.video.mini.R;

import app.model2.MediaPage;
import app.parser.AppUtils;
import app.common.util.CommonUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LoadMoreCallback implements Callback {
    public final LoadMorePresenter presenter;

    public LoadMoreCallback(LoadMorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        BasePresenter basePresenter = this.presenter;
        MediaPage page = (MediaPage) data;
        // The flag is cleared before any branch, so a failed request still lets the next loadMore
        // call go through.
        basePresenter.loading = false;
        ((MorePrivateVideoMvpView) basePresenter.getView()).dimissLoading();
        if (error != null || page == null || !AppUtils.isNotEmptyCollection(page.mediaItems)) {
            // The page was advanced before the request: step back so the next load asks for it again.
            basePresenter.pageIndex--;
            Context dc = CommonUtils.getAppContext();
            String msg = dc.getString(R.string.res_network_err);
            // An empty page means there is nothing more to load
            if (page != null && AppUtils.isEmptyCollection(page.mediaItems)) {
                msg = dc.getString(R.string.no_more_contents);
            }
            ((MorePrivateVideoMvpView) basePresenter.getView()).onLoadMorePrivateVideoFailure(-1, msg);
            return;
        }
        ((MorePrivateVideoMvpView) basePresenter.getView()).onLoadMorePrivateVideoSuccess(page.mediaItems);
    }
}
