package com.syvano.remote;

import com.syvano.config.ApiConfig;
import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.Profile;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.prefs.UserProfilePref;
import com.syvano.profile.json.ProfileJsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import d.a.net.ApiProvider;

/**
 * Profiles of the short-video service: a user's profile, editing the signed-in user's profile and
 * avatar (the answer is stored as the current profile) and reporting a user.
 */
public class UserApi {
    private final ApiProvider<com.syvano.api.UserApi> api = new ApiProvider<com.syvano.api.UserApi>(ApiConfig.BASE_URL) {
    };

    public void loadProfile(String uid, ResultCallback<Profile> callback) {
        RemoteCall.enqueue(api.createService().getUser(uid), new RemoteCall.BodyParser<Profile>() {
            @Override
            public Profile parse(String body) throws Exception {
                return ProfileJsonParser.getInstance().parse(new JSONObject(body));
            }
        }, callback);
    }

    /** Saves name, intro, gender, location and avatar of the signed-in user. */
    public void updateUserInfo(Profile profile, ResultCallback<Profile> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("nickname", profile.nickname);
            body.put("intro", profile.intro);
            body.put("gender", profile.gender);
            body.put("location", profile.location);
            body.put("avatar", profile.avatar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueue(api.createService().updateMyProfile(ApiProvider.buildJsonBody(body)), SAVED_PROFILE, callback);
    }

    /** Sets the uploaded image (url, upload id) as the signed-in user's avatar. */
    public void updateAvatar(String url, String uploadId, BooleanCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("avatar", url);
            body.put("avatar_id", uploadId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueueStatus(api.createService().patchMyProfile(ApiProvider.buildJsonBody(body)), callback);
    }

    public void reportUser(String uid, String reason, String description, ResultCallback<Boolean> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("reason", reason);
            body.put("description", description);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueueStatus(api.createService().reportUser(uid, ApiProvider.buildJsonBody(body)), callback);
    }

    private static final RemoteCall.BodyParser<Profile> SAVED_PROFILE = new RemoteCall.BodyParser<Profile>() {
        @Override
        public Profile parse(String body) throws Exception {
            return UserProfilePref.getInstance().saveProfile(new JSONObject(body));
        }
    };
}
