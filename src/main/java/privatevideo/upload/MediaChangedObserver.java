package privatevideo.upload;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

import app.base.core.api.PrivateMediaApi;
import app.base.core.data.PrivateMediaRepository;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.live.main.ui.profile.media.UploadedMedia;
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
        UploadedMedia media = (UploadedMedia) data;
        PrivateVideoPresenter presenter = activity.reportPresenter;
        // Anything but "video" in any case is reported as image: "VIDEO" gives video, "gif" or a
        // null type gives image.
        String videoType = "image";
        if ("video".equalsIgnoreCase(media.mediaType)) {
            videoType = "video";
        }

        PrivateMediaRepository repository = presenter.repository;
        ReportPrivateVideoCallback callback = new ReportPrivateVideoCallback(presenter, media);
        // Media failing this check is dropped silently and the callback is never called.
        if (repository.isValidMedia(media)) {
            JSONObject object = CommonUtils.newJsonPair("media_type", videoType);
            // Fall back to the file url when no uploaded url is set
            CommonUtils.putJson(object, "media_url", TextUtils.isEmpty(media.mediaUrl) ? media.fileUrl : media.mediaUrl);
            // The cover also falls back to the file url, so one url can fill both fields.
            CommonUtils.putJson(object, "cover_image", TextUtils.isEmpty(media.coverUrl) ? media.fileUrl : media.coverUrl);
            ((PrivateMediaApi) repository.getApi()).reportMedia(ApiProvider.createBody(object)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        }

    }
}
