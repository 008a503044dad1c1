package privatevideo.upload;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

import app.live.network.LiveRoomGuardRepository;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.ui.media.UploadResult;
import d.y.a.h.p.m1.callback.PrivateVideoPresenter;
import d.y.a.h.p.m1.callback.ReportPrivateVideoCallback;

import org.json.JSONObject;

/**
 * Reports each uploaded media to the server through the activity's report presenter.
 */
public final class MediaChangedObserver implements Observer {
    public final UploadPrivateVideoActivity activity;

    public MediaChangedObserver(UploadPrivateVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        UploadPrivateVideoActivity activity = this.activity;
        UploadResult media = (UploadResult) data;
        PrivateVideoPresenter presenter = activity.reportPresenter;
        // Only a video upload carries a video url (AppUtils.toUploadResult); anything else is
        // reported as image.
        String videoType = "image";
        if (!TextUtils.isEmpty(media.videoUrl)) {
            videoType = "video";
        }

        LiveRoomGuardRepository repository = presenter.repository;
        ReportPrivateVideoCallback callback = new ReportPrivateVideoCallback(presenter, media);
        // Media failing this check is dropped silently and the callback is never called.
        if (repository.isValidItem(media)) {
            JSONObject object = CommonUtils.newJsonPair("media_type", videoType);
            // Fall back to the local path when no uploaded url is set
            CommonUtils.putJson(object, "media_url", TextUtils.isEmpty(media.url) ? media.path : media.url);
            // The cover also falls back to the local path, so one value can fill both fields.
            CommonUtils.putJson(object, "cover_image", TextUtils.isEmpty(media.coverUrl) ? media.path : media.coverUrl);
            repository.getApi().uploadPrivateAlbum(ApiProvider.createBody(object)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        }

    }
}
