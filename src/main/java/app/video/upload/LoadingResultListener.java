/*
 * Reacts to the permission request on the user-video screen. When every permission is granted, it
 * shows the loading indicator and fetches the user's current video; otherwise it closes the
 * activity.
 */
package app.video.upload;

import com.video.live.ui.me.video.UserVideoActivity;
import com.video.live.ui.me.video.UserVideoPresenter;

import app.api.MediaApi;
import d.a.net.ApiProvider;
import net.valnelor.parse.JsonObjectParser;
import d.a.l1.permission.PermissionResultListener;

public final class LoadingResultListener implements PermissionResultListener {

    public final UserVideoActivity activity;

    public LoadingResultListener(UserVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted) {
        if (allGranted) {
            UserVideoPresenter presenter = activity.presenter;
            presenter.getView().showLoading();
            ApiProvider repository = presenter.repository;
            // FetchMyVideoCallback hides the indicator again when the reply arrives. The
            // JSON-object parser it is wrapped in delivers the body as the JSONObject that
            // callback casts its data to.
            FetchMyVideoCallback callback = new FetchMyVideoCallback(presenter);
            ((MediaApi) repository.getService())
                    .fetchMyVideo()
                    .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
        } else {
            activity.finish();
        }
    }
}
