/*
 * Wraps the friend endpoints served from PmConfig's base URL: paging the current user's incoming
 * friend requests, posting a friend action with a JSON body, and approving a request. Each call
 * enqueues an asynchronous request whose reply is first read as a JSONObject. The reply then goes
 * straight to the caller or through a parser, which gives either a list of requests or a Boolean
 * from ApprovalStatusParser.
 */
package app.chat.api2;

import d.a.net.parse.ResponseHandler;

import com.brivotec.domain.NewFriendRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.FriendApi;
import app.chat.config.PmConfig;
import app.parser.FriendRequestArrayParser;
import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

import retrofit2.Call;
public class FriendRequestApi extends ApiProvider <FriendApi> {
    public FriendRequestApi() {
        super(PmConfig.getInstance().getBaseUrl());
    }

    public void loadNewFriendRequests(String offset, String cursor,
            final Callback<List<NewFriendRequest>> callback) {
        String user_id = UserSession.INSTANCE.getCurrentUser().id;
        offset = this.nullIfEmpty(offset);
        cursor = this.nullIfEmpty(cursor);
        // The page size is fixed at 20 and the filter at "all".
        Call call = this.createService().getFriendRequests(user_id, 20, offset, cursor, "all");
        Callback task = new Callback() {
            @Override
            public void onComplete(RequestError error, Object data) {
                JSONObject result = (JSONObject)data;
                // On an error or a missing body, the caller gets the error with an empty list
                // rather than null.
                if (error == null && result != null) {
                    JSONArray array = result.optJSONArray("data");
                    // The list parser is made on the first successful reply and then shared, using
                    // the same locked double check as other lazy parsers.
                    if (FriendRequestArrayParser.instance == null) {
                        synchronized (FriendRequestArrayParser.class) {
                            if (FriendRequestArrayParser.instance == null) {
                                FriendRequestArrayParser.instance = new FriendRequestArrayParser();
                            }
                        }
                    }
                    // If the reply has no "data" array, null is passed to the parser.
                    callback.onComplete(null, FriendRequestArrayParser.instance.parse(array));
                } else {
                    callback.onComplete(error, new ArrayList());
                }
            }
        };

        ResponseHandler object = new JsonObjectParser(task, net.valnelor.parse.JsonObjectParser.INSTANCE);
        call.enqueue(object);
    }

    public void postFriendAction(String owner_id,
            String friend_id, String type,
            JSONObject payload, Callback<JSONObject> callback) {
        Call call = this.createService().sendFriendRequest(owner_id, friend_id, type, ApiProvider.buildJsonBody(payload));
        // The raw JSONObject reaches the caller without further conversion.
        call.enqueue(new JsonObjectParser<JSONObject>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public void approveFriendRequest(String userId,
            String friendId, String reason, Callback<Boolean> callback) {
        // Sends the fixed status "approved" with the given reason; ApprovalStatusParser turns the
        // reply into the Boolean result.
        Call call = this.createService().respondToFriendRequest(userId, friendId, "approved", reason);
        ResponseHandler<JSONObject, Boolean> parser = new JsonObjectParser<>(callback, ApprovalStatusParser.INSTANCE);
        call.enqueue(parser);
    }

}
