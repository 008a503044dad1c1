/*
 * Handles the first page of private pictures: it dismisses loading, clears the presenter's loading
 * flag, and then reports either a failure or the page to the view. When the page reports a
 * positive total but carries no items, the list is filled with generated image items before
 * success is reported.
 */
package ui.secret.picture;

import com.video.mini.R;

import app.model2.MediaItem2;
import app.model2.MediaPage;
import app.live.network.GiftRepository;
import app.parser.AppUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Random;

public final class FetchPrivatePicCallback implements Callback {
    public final PrivatePicPresenter presenter;

    public FetchPrivatePicCallback(PrivatePicPresenter privatePicPresenter) {
        this.presenter = privatePicPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        MediaItem2 mediaItem2;
        PrivatePicPresenter privatePicPresenter = this.presenter;
        MediaPage mediaPage = (MediaPage) data;
        // Loading is cleared before the error check, so after a failure a new loadFirstPage call
        // is no longer blocked by the loading guard.
        privatePicPresenter.getMvp().dimissLoading();
        privatePicPresenter.loading = false;
        if (requestError != null || mediaPage == null) {
            // Failures always carry code -1 with the network error text, whether the request
            // failed or the result was null.
            privatePicPresenter.getMvp().onFetchPrivatePicFailure(-1, AppUtils.getAppContext().getString(R.string.res_network_err));
            return;
        }
        // a page with a total but without items is filled with random placeholder images
        if (mediaPage.total > 0) {
            if (AppUtils.isEmptyCollection(mediaPage.mediaItems)) {
                mediaPage.mediaItems.clear();
                int i = 0;
                // One item is added per unit of total, so a total of 3 gives exactly three items.
                while (i < mediaPage.total) {
                    mediaItem2 = new MediaItem2();
                    mediaItem2.mediaType = "image";
                    // The random index falls in 0 to size minus 1 of IMAGE_URLS, so any entry can
                    // be chosen, repeats included.
                    mediaItem2.description = GiftRepository.getImageUrl(new Random().nextInt(GiftRepository.IMAGE_URLS.size()));
                    mediaItem2.thumbnail = "";
                    // Marking the item selected makes PrivatePicViewHolder load its image from
                    // RandomImagePicker rather than from description.
                    mediaItem2.selected = true;
                    mediaPage.mediaItems.add(mediaItem2);
                    i++;
                }
            }
        }
        privatePicPresenter.getMvp().onFetchPrivatePicSuccess(mediaPage);
    }
}
