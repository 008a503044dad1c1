package privatevideo.list;

import com.video.mini.R;

import app.base.core.data.PlaceholderCovers;
import app.media.model.PrivateMedia;
import app.base.core.model.PrivateVideoPage;
import app.common.util.CommonUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Random;

/**
 * Handles the first page from refresh. Unlike load more, an empty first page with no error still
 * counts as success.
 */
public final class FetchCallback implements Callback {
    public final BasePresenter presenter;

    public FetchCallback(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        BasePresenter basePresenter = this.presenter;
        PrivateVideoPage page = (PrivateVideoPage) data;
        basePresenter.getView().dimissLoading();
        basePresenter.loading = false;
        if (error != null || page == null) {
            String msg = CommonUtils.getAppContext().getString(R.string.res_network_err);
            basePresenter.getView().onFetchPrivateVideoFailure(-1, msg);
            return;
        }
        // Videos exist but none were returned: fill the list with placeholder covers
        if (page.totalCount > 0 && CommonUtils.isEmpty(page.items)) {
            page.items.clear();
            // One placeholder per counted video: totalCount 3 with no items gives three
            // placeholders, each with a cover picked at random.
            for (int index = 0; index < page.totalCount; index++) {
                PrivateMedia item = new PrivateMedia();
                item.mediaType = "video";
                item.coverUrl = PlaceholderCovers.getCoverUrl(new Random().nextInt(PlaceholderCovers.coverUrls.size()));
                // VideoCoverHolder checks the placeholder flag and draws its fixed cover instead
                // of this one.
                item.mediaUrl = "";
                item.placeholder = true;
                page.items.add(item);
            }
        }
        basePresenter.getView().onFetchPrivateVideoSuccess(page);
    }
}
