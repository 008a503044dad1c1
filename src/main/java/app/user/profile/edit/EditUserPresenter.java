/*
 * Variant of UserProfilePresenter whose profile update goes through UserActionRepository's
 * SocialApi instead of the base repository. It copies nickname, name, birthday, height and weight
 * into a JSON body, enqueues the request, and routes the parsed response through UserInfoCallback2
 * to ProfileUpdateCallback, which hides loading and informs the view. Avatar uploads keep the base
 * behaviour.
 */
package app.user.profile.edit;

import android.net.Uri;
import android.text.TextUtils;

import com.brivotec.user.domain.User;

import app.api.SocialApi;
import app.live.network.UserActionRepository;
import app.live.network.UserInfoCallback2;
import d.a.net.ApiProvider;
import net.valnelor.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.user.UserExtensionsKt;

import java.util.Objects;

import org.json.JSONObject;

public class EditUserPresenter extends UserProfilePresenter {

    public UserActionRepository apiClient;

    public EditUserPresenter() {
        this.apiClient = new UserActionRepository();
    }

    @Override
    public void updateProfile(User user) {
        if (!isViewAttached()) {
            return;
        }

        // An empty id sends nothing, so loading is shown only once the id check passes.
        ApiProvider apiClient = this.apiClient;
        ProfileUpdateCallback callback = new ProfileUpdateCallback(this);
        // This null check runs before the id check, so a missing repository throws even for a user
        // without an id.
        Objects.requireNonNull(apiClient);
        if (!TextUtils.isEmpty(user.id)) {
            getView().showLoading();
            // The user's nickname is sent under the announcement key.
            String announcement = user.nickname;
            String name = user.name;
            String birthday = user.birthday;
            // Height and weight are read as ints through Kotlin extension helpers.
            int height = UserExtensionsKt.getHeight(user);
            int weight = UserExtensionsKt.getWeight(user);
            JSONObject object = new JSONObject();
            AppUtils.putJson(object, "announcement", announcement);
            AppUtils.putJson(object, "name", name);
            AppUtils.putJson(object, "birthday", birthday);
            AppUtils.putJson(object, "height", height);
            AppUtils.putJson(object, "weight", weight);
            // The same five values also go to UserInfoCallback2, which receives the parsed
            // response before ProfileUpdateCallback runs.
            UserInfoCallback2 responseCallback = new UserInfoCallback2(announcement, name, birthday, height, weight, callback);
            ((SocialApi) apiClient.getService()).updateUserProfile(user.id, ApiProvider.toRequestBody(object))
                    .enqueue(new d.a.net.parse.JsonObjectParser<>(responseCallback, JsonObjectParser.INSTANCE));
        }
    }

    @Override
    public void uploadAvatar(Uri uri) {
        super.uploadAvatar(uri);
    }
}
