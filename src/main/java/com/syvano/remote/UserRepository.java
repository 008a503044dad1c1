package com.syvano.remote;

import com.syvano.config.ApiConfig;
import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.User;
import com.syvano.api.FeedApi;
import com.syvano.api.FollowApi;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.callbacks.FeedListCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import d.a.net.ApiProvider;

/**
 * Follow relations and user pages of the short-video service: follow / unfollow a user, follow
 * several at once, the users a user follows and his fans (paged by the last user id), recommended
 * users and a user's feeds.
 */
public class UserRepository {
    private final ApiProvider<FollowApi> followApi = new ApiProvider<FollowApi>(ApiConfig.BASE_URL) {
    };
    private final ApiProvider<FeedApi> feedApi = new ApiProvider<FeedApi>(ApiConfig.BASE_URL) {
    };

    public void follow(String uid, BooleanCallback callback) {
        RemoteCall.enqueueStatus(followApi.createService().addFan(uid), callback);
    }

    public void unfollow(String uid, BooleanCallback callback) {
        RemoteCall.enqueueStatus(followApi.createService().removeFan(uid), callback);
    }

    /** Follows all the users at once. */
    public void queryUsers(List<String> uids, BooleanCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("user_ids", new JSONArray(uids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueueStatus(followApi.createService().followBatch(ApiProvider.buildJsonBody(body)), callback);
    }

    /** The users uid follows, after lastUid ("" for the first page). */
    public void loadFollowing(String uid, String lastUid, ResultCallback<List<User>> callback) {
        RemoteCall.enqueue(followApi.createService().getUserFollowing(uid, lastUid), RemoteCall.USERS, callback);
    }

    /** The fans of uid, after lastUid ("" for the first page). */
    public void loadFollowers(String uid, String lastUid, ResultCallback<List<User>> callback) {
        RemoteCall.enqueue(followApi.createService().getUserFans(uid, lastUid), RemoteCall.USERS, callback);
    }

    public void loadRecommendedUsers(ResultCallback<List<User>> callback) {
        RemoteCall.enqueue(followApi.createService().getRecommendedUsers(), RemoteCall.USERS, callback);
    }

    /** A page of the user's feeds, after cursor ("" for the first page). */
    public void loadUserFeedPage(String userId, String cursor, FeedListCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(cursor)) {
            params.put("read_tag", cursor);
        }
        RemoteCall.enqueue(feedApi.createService().getUserFeeds(userId, params), RemoteCall.FEEDS, callback);
    }
}
