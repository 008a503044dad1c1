/*
 * Builds and sends user requests through the UserApi service. addReferrerParams assembles a
 * user_info JSON body from a User. It then adds attribution data, taking the referrer first from
 * stored Facebook ad values, then from AppsFlyer, then from a stored install referrer. It posts
 * the body to the create-user endpoint, with ReferrerCallback relaying the result. checkFollowed
 * reports a user's followed flag as a boolean. FollowCallback turns a follow response into a
 * boolean and writes the returned count into the current session user.
 */
package app.user.repository;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerProperties;
import com.brivotec.user.domain.User;

import app.family.AdConfig;
import app.parser.ContextUtils;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.links.RemoteConfig;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.login.LoginManager;
import app.user.repository.api.UserApi;
import app.placeholder.Placeholder;
import okhttp3.ResponseBody;
import retrofit2.Call;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRepository extends ApiProvider<UserApi> {

    /**
     * Reports true when the request succeeded and the response status equals "OK" ignoring case,
     * false otherwise; on an error, or with no callback, nothing is reported at all.
     */
    public static class FollowCallback implements Callback {

        public final BooleanCallback callback;

        public FollowCallback(BooleanCallback booleanCallback, ReferrerCallback cb) {
            this.callback = booleanCallback;
        }

        @Override
        public void onComplete(RequestError error, Object data) {
            // Starts true and is cleared only when the status check fails, so a successful
            // response keeps it.
            boolean status = true;
            JSONObject jsonData = (JSONObject) data;
            if (error == null && this.callback != null) {
                boolean status2 = false;
                // A null body or an empty status leaves status2 false, so {"status":""} reports
                // false.
                if (jsonData != null) {
                    String statusStr = jsonData.optString("status");
                    if (!TextUtils.isEmpty(statusStr)) {
                        status2 = "OK".equalsIgnoreCase(statusStr);
                    }
                }
                if (status2) {
                    // update the cache data
                    BaseUserManager userManager = UserSession.INSTANCE;
                    // jsonData is non-null here because status2 can only become true after the
                    // null check above.
                    int count = jsonData.optInt("count");
                    // Clamps the count to zero or more: a missing key gives 0 from optInt, and -3
                    // becomes 0.
                    int followCount = Math.max(0, count);
                    User user = userManager.getCurrentUser();
                    // The same count goes into the in-memory user's points field and is passed
                    // under the key follow_count to putUserInt.
                    user.points = followCount;
                    userManager.putUserInt(user, "follow_count", followCount);
                } else {
                    status = status2;
                }
                this.callback.onComplete(error, status);
            }
        }
    }

    public UserRepository(String repositoryTag) {
        super(repositoryTag);
    }

    /**
     * Sends the create-user request asynchronously, and externalCb receives the parsed JSON or the
     * error through ReferrerCallback. user must be non-null, since its accountType is read
     * unconditionally. The stored Facebook ad values are cleared here, so a later call no longer
     * sees them.
     */
    public final void addReferrerParams(String lang, User user, String code, String authorization, Callback<JSONObject> externalCb) {
        LoginManager loginManager = LoginManager.instance;
        // Installs a Placeholder as login tracker when none was set before the request is built.
        if (loginManager.loginTracker == null) {
            loginManager.loginTracker = new Placeholder();
        }
        // device_user_id is sent only when the running app's package name matches this one value,
        // ignoring case.
        boolean granted = "com.milavia.share".equalsIgnoreCase(ContextUtils.getAppContext().getPackageName());
        JSONObject reqBody = new JSONObject();
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put("lang", lang);
            userInfo.put("source", user.accountType);
            if (!TextUtils.isEmpty(user.name)) {
                userInfo.put("name", user.name);
            }
            if (!TextUtils.isEmpty(user.gender)) {
                userInfo.put("gender", user.gender);
            }
            // Accounts of type android send only the stored phone here and skip all the fields
            // below, including source_uid, code, device_user_id, avatar and email.
            if ("android".equalsIgnoreCase(user.accountType)) {
                userInfo.put("phone", user.phone);
            } else {
                // For sms or t_c accounts the signature is sent both as phone and as source_uid;
                // every other non-android type sends it only as source_uid.
                boolean isPhoneRegister = "sms".equalsIgnoreCase(user.accountType) || "t_c".equalsIgnoreCase(user.accountType);
                String sourceUid;
                if (isPhoneRegister) {
                    userInfo.put("phone", user.signature);
                    sourceUid = user.signature;
                } else {
                    sourceUid = user.signature;
                }
                userInfo.put("source_uid", sourceUid);
                if (!TextUtils.isEmpty(code)) {
                    userInfo.put("code", code);
                }
                // Taken from the session's current user, not from the user argument.
                String deviceUserId = UserSession.INSTANCE.getCurrentUser().id;
                if (granted && !TextUtils.isEmpty(deviceUserId)) {
                    userInfo.put("device_user_id", deviceUserId);
                }
                if (!TextUtils.isEmpty(user.avatar)) {
                    userInfo.put("avatar", user.avatar);
                }
                userInfo.put("email", user.location);
            }
            reqBody.put("user_info", userInfo);
        } catch (JSONException e) {
            // If a put fails, reqBody may lack user_info; the referrer step below then fails
            // inside its own catch and the request goes out without referrer data.
            e.printStackTrace();
        }

        // A null or empty token yields a null header, which Retrofit leaves out of the request.
        String authHeader = !TextUtils.isEmpty(authorization) ? "HIN " + authorization : null;

        ReferrerCallback referrerCallback = new ReferrerCallback(externalCb, reqBody);
        UserApi api = createService();
        Log.e("AlaskaUserRepository", " ### addReferrerParams");

        // All four start empty, so each isEmpty check below means "no value found yet".
        String referrer = "";
        String campaignId = "";
        String adSetId = "";
        String adId = "";
        try {
            if (!TextUtils.isEmpty(AdConfig.getInstance().getFbAdCampaignId())) {
                // Built only when a campaign id is stored. The string is URL-encoded here and
                // encoded once more when it is put into user_info.
                referrer = URLEncoder.encode("utm_source=facebook&utm_campaign=" + AdConfig.getInstance().getFbAdCampaignId() + "utm_term="
                        + AdConfig.getInstance().getFbAdId() + "utm_content=" + AdConfig.getInstance().getFbAdSetId());
            }
            // the Facebook ad values are read once and then cleared
            if (!TextUtils.isEmpty(AdConfig.getInstance().getFbAdCampaignId())) {
                campaignId = AdConfig.getInstance().getFbAdCampaignId();
                AdConfig.getInstance().putString("fb_ad_campaign_id", "");
            }
            if (!TextUtils.isEmpty(AdConfig.getInstance().getFbAdSetId())) {
                adSetId = AdConfig.getInstance().getFbAdSetId();
                AdConfig.getInstance().putString("fb_ad_set_id", "");
            }
            if (!TextUtils.isEmpty(AdConfig.getInstance().getFbAdId())) {
                adId = AdConfig.getInstance().getFbAdId();
                AdConfig.getInstance().putString("fb_ad_id", "");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Fallback order: the ad values above, then the AppsFlyer referrer, then the
        // install_referrer preference, where an empty string means nothing was found.
        if (TextUtils.isEmpty(referrer)) {
            referrer = AppsFlyerProperties.getInstance().getReferrer(ContextUtils.getAppContext());
        }

        if (TextUtils.isEmpty(referrer)) {
            referrer = RemoteConfig.getInstance().prefs.getString("install_referrer", "");
        } else {
            Log.e("AlaskaUserRepository", " ### AppsFlyer referrer:" + referrer);
        }

        try {
            if (TextUtils.isEmpty(referrer)) {
                Log.e("AlaskaUserRepository", " ### referrer empty");
            } else {
                // put returns the same user_info object already held by reqBody, so the fields
                // added below land directly in the body.
                JSONObject referrerInfo = reqBody.optJSONObject("user_info").put("referrer", URLEncoder.encode(referrer));
                // Campaign, ad set and ad ids are added only when the stored ad values supplied
                // them above.
                if (!TextUtils.isEmpty(campaignId)) {
                    referrerInfo.put("campaign_id", campaignId);
                }
                if (!TextUtils.isEmpty(adSetId)) {
                    referrerInfo.put("ad_set_id", adSetId);
                }
                if (!TextUtils.isEmpty(adId)) {
                    referrerInfo.put("ad_id", adId);
                }
                referrerInfo.put("deeplink", AdConfig.getInstance().getString("ad_link", ""));
                AdConfig.getInstance().getInstallAfConversation();
                referrerInfo.put("af_conversation", AdConfig.getInstance().getInstallAfConversation());
                reqBody.put("user_info", referrerInfo);

                // The referrer as held before the second encoding is parsed, and a utm_code entry
                // in the resulting map becomes the top-level referral_code of the body.
                Map<String, String> referrerPairs = ContextUtils.parseQueryString(referrer);
                Log.e("AlaskaUserRepository", " ### referrer pairs:" + referrerPairs);
                if (referrerPairs.containsKey("utm_code")) {
                    reqBody.put("referral_code", referrerPairs.get("utm_code"));
                }
            }
        } catch (Throwable ex) {
            // Any failure while adding referrer data is only logged; the request is still sent
            // with whatever was built.
            ex.printStackTrace();
        }
        Log.e("AlaskaUserRepository", " ### params:" + reqBody);
        // JsonObjectParser converts the response and hands the JSON or error to referrerCallback,
        // which then calls externalCb.
        api.createUser(authHeader, ApiProvider.buildJsonBody(reqBody)).enqueue(new JsonObjectParser<>(referrerCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public void signInWithBundle(User user, Bundle params, UserSession session, UserCallback cb) {
        throw null;
    }

    public void submitProfile(String nickname, String gender, String avatar, String cover, UserCallback cb) {
        throw null;
    }

    public void fetchUserInfo(String userId, UserCallback cb) {
        throw null;
    }

    /**
     * Reports the response's followed flag for the given user; a null body or a missing flag
     * reports false, and any error is passed along with that false.
     */
    public void checkFollowed(String userId, final BooleanCallback cb) {
        Call<ResponseBody> call = this.createService().getFollowed(userId);
        // 判断是否已经关注
        Callback localCb = new Callback() {
            @Override
            public void onComplete(RequestError error, Object data) {
                JSONObject jsonData = (JSONObject) data;
                // optBoolean returns false when the key is absent, and a null body short-circuits
                // to false before it is read.
                boolean result = jsonData != null && jsonData.optBoolean("followed");
                // A null cb means the request still runs but its result is dropped.
                if (cb != null) {
                    cb.onComplete(error, result);
                }
            }
        };
        call.enqueue(new JsonObjectParser<>(localCb, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
