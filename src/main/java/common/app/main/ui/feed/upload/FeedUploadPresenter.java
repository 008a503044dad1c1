package common.app.main.ui.feed.upload;

import com.video.live.ui.me.video.UploadReportCallback;
import com.video.live.ui.me.video.UploadVideoPresenter;

import org.json.JSONObject;

import app.common.util.CommonUtils;
import app.live.network.FeedRepository;
import app.upload.UploadResult;
import app.user.UserSession;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;

/**
 * Upload presenter of the feed upload dialog: an uploaded video is published to the current
 * user's feed videos.
 */
public class FeedUploadPresenter extends UploadVideoPresenter {
    public FeedRepository feedRepository = new FeedRepository();

    @Override
    public void reportUpload(UploadResult result) {
        // The same fields the feed list carries for each video.
        JSONObject body = CommonUtils.newJsonPair("media_type", "video");
        CommonUtils.putJson(body, "media_url", result.url);
        CommonUtils.putJson(body, "cover_image", result.thumb);
        feedRepository.getApi().postVideo(UserSession.INSTANCE.getUserId(), ApiProvider.createBody(body))
                .enqueue(new JsonObjectParser<>(new UploadReportCallback(this, 1, result), StatusParser.INSTANCE));
    }
}
