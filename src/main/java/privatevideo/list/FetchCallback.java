package privatevideo.list;

import com.video.mini.R;

import app.model2.MediaItem2;
import app.model2.MediaPage;
import app.live.network.GiftRepository;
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
        MediaPage page = (MediaPage) data;
        basePresenter.getView().dimissLoading();
        basePresenter.loading = false;
        if (error != null || page == null) {
            String msg = CommonUtils.getAppContext().getString(R.string.res_network_err);
            basePresenter.getView().onFetchPrivateVideoFailure(-1, msg);
            return;
        }
        // Videos exist but none were returned: fill the list with placeholder covers
        if (page.total > 0 && CommonUtils.isEmptyCollection(page.mediaItems)) {
            page.mediaItems.clear();
            // One placeholder per counted video: a total of 3 with no items gives three
            // placeholders, each with a cover picked at random (as FetchPrivatePicCallback does).
            for (int index = 0; index < page.total; index++) {
                MediaItem2 item = new MediaItem2();
                item.mediaType = "video";
                item.description = GiftRepository.getImageUrl(new Random().nextInt(GiftRepository.IMAGE_URLS.size()));
                // VideoCoverHolder checks the selected (placeholder) flag and draws a picked cover
                // instead of this one.
                item.thumbnail = "";
                item.selected = true;
                page.mediaItems.add(item);
            }
        }
        basePresenter.getView().onFetchPrivateVideoSuccess(page);
    }
}
