package app.video.main.ui.me.upload;

import com.video.live.ui.me.video.UploadReportCallback;
import com.video.live.ui.me.video.UploadVideoPresenter;

import org.json.JSONObject;

import app.common.util.CommonUtils;
import app.live.network.LiveRoomGuardRepository;
import app.upload.UploadResult;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;

/**
 * Upload presenter of the private video upload dialog: an uploaded video goes into the current
 * user's private album.
 */
public class PrivateUploadVideoPresenter extends UploadVideoPresenter {
    public LiveRoomGuardRepository repository = new LiveRoomGuardRepository();

    @Override
    public void reportUpload(UploadResult result) {
        // The same body the private video screen sends for an uploaded video.
        JSONObject body = CommonUtils.newJsonPair("media_type", "video");
        CommonUtils.putJson(body, "media_url", result.url);
        CommonUtils.putJson(body, "cover_image", result.thumb);
        repository.getApi().uploadPrivateAlbum(ApiProvider.createBody(body))
                .enqueue(new JsonObjectParser<>(new UploadReportCallback(this, 1, result), StatusParser.INSTANCE));
    }
}
