/*
 * Handles the reply to the request for the user's current video. It hides the loading indicator
 * first in every case, then gives the video and cover URLs to the view, or reports a failure with
 * code -1.
 */
package app.video.upload;

import com.video.live.ui.me.video.UserVideoPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class FetchMyVideoCallback implements Callback {

    public final UserVideoPresenter presenter;

    public FetchMyVideoCallback(UserVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        JSONObject result = (JSONObject) data;
        presenter.getView().dimissLoading();
        // Success needs both no error and a parsed body; a missing key in the body yields an empty
        // string from optString rather than a failure.
        if (error == null && result != null) {
            presenter.getView().onFetchMyVideoSuccess(
                    result.optString("video_url"), result.optString("cover_url"));
        } else {
            // A reply with no error but a null body uses a fixed message, since there is no
            // request reason to show.
            String message = error == null ? "Result json is null" : error.reason;
            presenter.getView().onFetchMyVideoFailure(-1, message);
        }
    }
}
