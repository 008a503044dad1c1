/*
 * Receives the show-media response and passes its video and avatar strings to the view.
 */
package d.a.o1.a.y.q.a.mediainfo;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class MediaInfoCallback implements Callback {

    public final MediaInfoPresenter presenter;

    public MediaInfoCallback(MediaInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        MediaInfoPresenter presenter = this.presenter;
        JSONObject resp = (JSONObject) response;
        // On an error or a null body nothing happens, so the view gets no callback at all.
        if (error == null && resp != null) {
            // optString returns an empty string for a missing key, so the view may receive empty
            // values.
            String showVideo = resp.optString("video");
            String showImage = resp.optString("avatar");
            presenter.getView().onFetchSuccess(showVideo, showImage);
        }
    }
}
