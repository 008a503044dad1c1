/*
 * Sends a request to block a user in a room for a chosen ban type. It builds a JSON body with the
 * numeric user id and the block type, posts it through the profile API's service and lets a
 * JsonObjectParser deliver the parsed status to BlockUserCallback.
 */
package app.chatroom.block;

import com.brivotec.chat.chatroom.block.ChatBlockUsersMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ProfileApi;
import app.parser.AppUtils;
import app.user.repository.BooleanCallback;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

import org.json.JSONObject;

public class ChatBlockUsersPresenter extends SafePresenter<ChatBlockUsersMvpView> {
    public ProfileApi blockApi = new ProfileApi();

    // 提交封禁请求，结果经 BlockUserCallback 回传给视图
    public void blockUser(String roomId, String userId, String blockType) {
        BooleanCallback blockUserCallback = new BlockUserCallback(this);
        try {
            JSONObject params = new JSONObject();
            // The id must be a decimal integer string. For "42" the body carries the number 42,
            // but "" or "abc" throws NumberFormatException before any request is made.
            AppUtils.putJsonSafely(params, "user_id", Integer.valueOf(userId));
            AppUtils.putJsonSafely(params, "block_type", blockType);
            this.blockApi.createService().blockUsers(roomId, ApiProvider.buildJsonBody(params)).enqueue(new JsonObjectParser<>(blockUserCallback, StatusParser.INSTANCE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
