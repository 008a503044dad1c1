/*
 * After a file upload finishes, this registers the video with the server through
 * FeedVideoApi.postVideo. It sends a JSON body with media_type, media_url and cover_image, and the
 * result goes to MatchResultCallback through JsonObjectParser.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.user.UserSession;
import app.api.FeedVideoApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import app.feed.FeedViewModel;
import app.feed.MatchResultCallback;
import app.ui.media.UploadResult;

import org.json.JSONObject;

import okhttp3.RequestBody;

public final class UploadMediaObserver implements Observer {
    public final FeedUploadActivity activity;

    public UploadMediaObserver(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        FeedUploadActivity activity = this.activity;
        UploadResult uploadResult = (UploadResult) value;
        FeedViewModel feedViewModel = activity.uploadViewModel;
        // The current user must be non-null. The user id and callback are set up even when the
        // result is null and nothing is sent.
        String id = UserSession.INSTANCE.getCurrentUser().id;
        ApiProvider apiProvider = feedViewModel.dataSource;
        MatchResultCallback matchResultCallback = new MatchResultCallback(feedViewModel, uploadResult);
        if (uploadResult != null) {
            JSONObject newJsonPair = new JSONObject();
            AppUtils.putJsonSafely(newJsonPair, "media_type", "video");
            String mediaUrl = uploadResult.url;
            // An empty remote URL falls back to the local path. The cover below does the same, so
            // with both URLs empty, media_url and cover_image both hold that path.
            if (TextUtils.isEmpty(mediaUrl)) {
                mediaUrl = uploadResult.path;
            }
            AppUtils.putJsonSafely(newJsonPair, "media_url", mediaUrl);
            String coverImage = uploadResult.coverUrl;
            if (TextUtils.isEmpty(coverImage)) {
                coverImage = uploadResult.path;
            }
            AppUtils.putJsonSafely(newJsonPair, "cover_image", coverImage);
            RequestBody buildJsonBody = ApiProvider.buildJsonBody(newJsonPair);
            FeedVideoApi feedVideoApi = (FeedVideoApi) apiProvider.createService();
            feedVideoApi.postVideo(id, buildJsonBody).enqueue(new JsonObjectParser<>(matchResultCallback, StatusParser.INSTANCE));
        }
    }
}
