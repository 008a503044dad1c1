/*
 * Observes finished uploads on the user-video screen and binds each one the repository accepts. It
 * builds a JSON body with the file id and the video and image links and sends it through the
 * repository's service. The reply goes to BindResultCallback wrapped in VideoUploadCallback, which
 * reports success or failure to the view.
 */
package app.video.upload;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.video.live.ui.me.video.UserVideoActivity;
import com.video.live.ui.me.video.UserVideoPresenter;

import app.live.network.LiveRoomGuardRepository;
import app.live.network.VideoUploadCallback;
import d.a.net.ApiProvider;
import net.valnelor.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.ui.media.UploadResult;

import org.json.JSONObject;

public final class VideoBindObserver implements Observer<UploadResult> {

    public final UserVideoActivity activity;

    public VideoBindObserver(UserVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UploadResult item) {
        UserVideoPresenter presenter = activity.presenter;
        LiveRoomGuardRepository repository = presenter.repository;
        // The callback is built before the validity check, so a refused item still creates it but
        // never sends a request.
        BindResultCallback callback = new BindResultCallback(presenter, item);
        // Results refused by isValidItem are dropped, and the callback is never invoked.
        if (repository.isValidItem(item)) {
            JSONObject object = new JSONObject();
            AppUtils.putJson(object, "file_id", item.fileId);
            // When the result has no separate video URL or cover URL, its general url fills that
            // field. A result carrying only url therefore sends the same link as both video and
            // image.
            AppUtils.putJson(object, "video", TextUtils.isEmpty(item.videoUrl) ? item.url : item.videoUrl);
            AppUtils.putJson(object, "image", TextUtils.isEmpty(item.coverUrl) ? item.url : item.coverUrl);
            repository.getService()
                    .bindVideo(ApiProvider.createRequestBody(object))
                    .enqueue(new d.a.net.parse.JsonObjectParser<>(new VideoUploadCallback(repository, callback),
                            JsonObjectParser.INSTANCE));
        }
    }
}
