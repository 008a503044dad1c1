package app.live.network;

import android.text.TextUtils;
import android.util.Log;

import com.brivotec.network.domain.BindPhoneReward;

import app.chat.api2.MessageStore;
import app.chat.api2.SortedUserListCallback;
import app.chat.message3.Message;
import app.links.config.UrlConfig;
import app.user.UserSession;
import app.api.SocialApi;
import app.model2.MediaPage;
import app.model2.UserHolder;
import app.user.model.Viewer;
import app.parser.AppUtils;
import app.parser.BindPhoneRewardParser;
import app.parser.CandidateListParser;
import app.parser.MediaParser;
import app.parser.UserInfoParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import net.valnelor.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.ResponseHandler;

import java.util.List;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
public class UserActionRepository extends ApiProvider<SocialApi> {
    public UserActionRepository() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }

    /** Sends the daily sign-in dialog's answer ("sign" or "ignore"). */
    public void sendDailyAction(String action, d.a.callback.BooleanResultCallback callback) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "action", action);
        createService()
                .postDailySigninAction(ApiProvider.buildJsonBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }

    public void reportContent(String targetType, String targetId, int reportType, String comment, Callback<JSONObject> callback) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "reason", reportType);
        AppUtils.putJsonSafely(body, "content", comment);
        AppUtils.putJsonSafely(body, "feed_video_id", targetId);
        createService()
                .reportUser(targetType, ApiProvider.buildJsonBody(body))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
    }

    public Call<ResponseBody> uploadMedia(String userId, String url, String mediaType) {
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "url", url);
        AppUtils.putJsonSafely(body, "media_type", mediaType);
        return createService().updateAvatarAlbum(userId, ApiProvider.buildJsonBody(body));
    }

    public void likeUser(String userId, String source, Callback<UserHolder> callback, String tag) {
        Log.e("UserActionRepository", "doLike: " + tag + " from: " + source);
        String targetTag = TextUtils.isEmpty(tag) ? "" : tag;
        createService()
                .likeUser(userId, targetTag, source)
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new UserInfoParser()));
    }

    /**
     * Reads the chat history with userId: the private messages kept for the logged-in account
     * (chat_content, as the conversation screen reads them), oldest first; the callback gets them
     * on the main thread. source and scene name where it is asked from ("message", "im").
     */
    public void fetchChatHistory(String userId, String source, Callback<List<Message>> callback, String scene) {
        Log.d("UserActionRepository", "fetchChatHistory: " + scene + " from: " + source);
        String[] args = {userId, UserSession.INSTANCE.getCurrentUser().id};
        new MessageStore().messageDb.query("id=? and me_id=?", args,
                new SortedUserListCallback(result -> callback.onComplete(null, (List<Message>) result)));
    }

    public void fetchImageHistory(String userId, int cursor, Callback<MediaPage> callback) {
        createService()
                .getPrivateAlbum(userId, "image", cursor, 20)
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new MediaParser()));
    }

    public void fetchVideoHistory(String userId, int cursor, Callback<MediaPage> callback) {
        createService()
                .getPrivateAlbum(userId, "video", cursor, 20)
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new MediaParser()));
    }

    public void fetchBindPhoneReward(Callback<BindPhoneReward> callback) {
        createService()
                .getPhoneBindDetail()
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new BindPhoneRewardParser()));
    }

    public void fetchUserList(int cursor, Callback<List<Viewer>> callback) {
        createService()
                .getNobleCandidates(cursor, 20)
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new CandidateListParser()));
    }

    public Call<ResponseBody> fetchUserAvatarAlbum(String userId) {
        return createService().getAvatarAlbum(userId);
    }
}
