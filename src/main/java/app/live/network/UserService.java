/*
 * Implements the user repository's profile calls. signInWithBundle builds a JSON body from bundle
 * entries plus user fields and sends it through the Retrofit user API; UserInfoCallback then
 * merges the answer into the session user. fetchUserInfo issues a plain OkHttp GET on the shared
 * client, and the answer flows through UserRequestCallback, which posts to the shared main
 * handler, and then through UserTokenCallback. submitProfile sends avatar data, and
 * UserUpdateCallback interprets the response code. saveServerLang is called by callbacks that
 * receive the server's language.
 */
package app.live.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.brivotec.user.domain.User;

import app.language.LanguageManager;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import app.parser.AppUtils;
import app.ui.base.AppPrefs;
import app.user.UserSession;
import app.user.repository.UserCallback;
import app.user.repository.UserRepository;
import app.user.repository.api.UserApi;

import java.util.Locale;
import java.util.Set;

import net.valnelor.parse.JsonObjectParser;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserService extends UserRepository {

    /**
     * Shared by every fetchUserInfo call and built once when the class loads.
     */
    public static final OkHttpClient client = AppUtils.createPublicKeyClient().getClient();

    /**
     * UserRequestCallback posts here, so callbacks from fetchUserInfo run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UserService() {
        super(UrlConfig.DEFAULT.getUserInfo());
    }

    @Override
    public void signInWithBundle(User user, Bundle bundle, UserSession manager, UserCallback callback) {
        JSONObject json = new JSONObject();
        // Bundle entries are written first, so a user field written afterwards replaces a bundle
        // key with the same name. For example, a bundle value under "name" is replaced by
        // user.name.
        if (bundle != null) {
            Set<String> borderBoxIds = bundle.keySet();
            if (AppUtils.isNotEmptyCollection(borderBoxIds)) {
                for (String borderBoxId : borderBoxIds) {
                    AppUtils.putJsonSafely(json, borderBoxId, bundle.get(borderBoxId));
                }
            }
        }

        AppUtils.putJsonSafely(json, "announcement", user.nickname);
        AppUtils.putJsonSafely(json, "name", user.name);
        AppUtils.putJsonSafely(json, "birthday", user.birthday);
        AppUtils.putJsonSafely(json, "phone", user.signature);
        AppUtils.putJsonSafely(json, "eighteen", user.vip);
        AppUtils.putJsonSafely(json, "address", user.language);

        // Gender is sent only when it is non-empty. A null or empty value leaves the key out
        // instead of clearing it.
        String gender = user.gender;
        if (gender != null) {
            if (!TextUtils.isEmpty(gender)) {
                AppUtils.putJsonSafely(json, "gender", user.gender);
            }
        }

        String country = user.medalsJson;
        // The country code is upper-cased with the default locale before sending, so "us" becomes
        // "US". Null or empty values are left out.
        String upperCountry = country != null ? country.toUpperCase() : null;
        if (upperCountry != null) {
            if (!TextUtils.isEmpty(upperCountry)) {
                AppUtils.putJsonSafely(json, "country", upperCountry);
            }
        }

        UserApi api = this.createService();

        // The update is addressed by user.id, the id of the user object passed in.
        retrofit2.Call<okhttp3.ResponseBody> call = api.updateUser(user.id, ApiProvider.buildJsonBody(json));
        Callback result = new UserInfoCallback(this, callback);
        // UserInfoCallback applies the response to the session user before the caller's callback
        // runs.
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(result, JsonObjectParser.INSTANCE));
    }

    public final void saveServerLang(JSONObject json) {
        // An empty or missing lang leaves the current language unchanged. It is still written to
        // prefs, so the stored key becomes empty.
        String lang = json.optString("lang");
        if (!TextUtils.isEmpty(lang)) {
            LanguageManager.getInstance().setCurrentLanguage(lang);
        }
        new AppPrefs().putString("key_server_lang", json.optString("lang"));
    }

    @Override
    public void fetchUserInfo(String userId, UserCallback callback) {
        // The id is formatted with Locale.US, so the path does not depend on the device locale.
        // The joined path has no leading slash, so the base URL must end with one.
        String url = UrlConfig.DEFAULT.getMatchUser() + String.format(Locale.US, "blue/v1/video_match/users/%s/", userId);
        Request request = (new Request.Builder()).method("GET", (RequestBody) null).url(url).build();
        Call call = client.newCall(request);
        // UserTokenCallback decides whether the result is saved as the session user or only
        // parsed.
        UserTokenCallback cb = new UserTokenCallback(userId, callback);
        UserRequestCallback requestCallback = new UserRequestCallback(this, cb);
        // Enqueued through the Firebase Performance wrapper, and the result arrives
        // asynchronously.
        FirebasePerfOkHttpClient.enqueue(call, requestCallback);
    }

    @Override
    public void submitProfile(String userId, String avatar, String picture, String fileId, UserCallback callback) {
        JSONObject json = new JSONObject();
        AppUtils.putJsonSafely(json, "avatar", avatar);
        AppUtils.putJsonSafely(json, "original_avatar", picture);
        AppUtils.putJsonSafely(json, "file_id", fileId);

        UserApi api = this.createService();
        retrofit2.Call<okhttp3.ResponseBody> call = api.updateUserProfile(userId, ApiProvider.buildJsonBody(json));
        // UserUpdateCallback interprets the response code and may show a toast.
        Callback cb = new UserUpdateCallback(callback);
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(cb, JsonObjectParser.INSTANCE));
    }

}
