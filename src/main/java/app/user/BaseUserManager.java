/*
 * Keeps the current user in shared preferences as raw JSON, filed under the user's accountType. A
 * separate "account_type" entry records which key to read back. saveUser writes both entries and
 * sets the in-memory user, and getCurrentUser lazily rebuilds the user from that cache.
 * getCurrentUser falls back to UserSession.defaultUser whenever nothing is cached or the profile
 * is not complete. updateAvatar and putUserInt patch the cached JSON in place.
 */
package app.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;

import d.a.n1.app.SharedPrefs;

import app.parser.AppUtils;

import app.user.parse.UserConsumer;
import app.user.parse.UserParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseUserManager<U extends User> extends SharedPrefs {

    public U currentUser;
    public List<CountListener> listeners = new ArrayList<>();
    public final UserConsumer<U> userFactory;

    /**
     * userFactory is cast to UserParser wherever it is used, so passing any other UserConsumer
     * fails with ClassCastException on the first parse.
     */
    public BaseUserManager(String key, @NonNull UserConsumer<U> userFactory) {
        super(AppUtils.appContext(), key);
        this.userFactory = userFactory;
    }

    /**
     * Returns the phone field of whichever user getCurrentUser yields, so it gives the default
     * user's value when no complete profile is stored.
     */
    public String getUserId() {
        return getCurrentUser().phone;
    }

    /**
     * The user is always parsed and returned, but it becomes current and is persisted only when
     * objData is non-null and the profile is complete. Incomplete profiles never overwrite the
     * cache.
     */
    public User saveUser(JSONObject objData) {

        User user = ((UserParser) userFactory).parse(objData);
        if (objData != null && user.isProfileComplete()) {
            currentUser = (U) user;
            putString(user.accountType, objData.toString());
            putString("account_type", user.accountType);
        }

        return user;
    }

    /**
     * Returns null for a missing, empty or unparsable entry; a parse error is printed and
     * swallowed.
     */
    public JSONObject readJsonCache(String userKey) {
        String userCache = getString(userKey, "");
        if (!TextUtils.isEmpty(userCache)) {
            try {
                return new JSONObject(userCache);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Two-step lookup: "account_type" gives a key such as A, then the JSON stored under A is
     * parsed. With no key, or no entry under it, the default user is used.
     */
    public U getCurrentUser() {
        if (null == currentUser) {
            String accountType = getString("account_type", "");
            JSONObject objUser = readJsonCache(accountType);
            if (objUser != null) {
                currentUser = (U) ((UserParser) userFactory).parse(objUser);
            } else {
                currentUser = (U) UserSession.defaultUser;
            }
        }

        // An incomplete cached user stays in currentUser, so later calls skip the preferences read
        // but still return the default user.
        if (currentUser != null && currentUser.isProfileComplete()) {
            return currentUser;
        }
        return (U) UserSession.defaultUser;
    }
    public boolean isCurrentUserValid() {
        U user = getCurrentUser();
        return user.isProfileComplete();
    }

    /**
     * Matches ids case-insensitively; a null or empty userId is never the current user.
     */
    public final boolean isCurrentUser(String userId) {
        return !TextUtils.isEmpty(userId) && getCurrentUser().id.equalsIgnoreCase(userId);
    }

    public void updateAvatar(String avatarUrl, String originalAvatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        // The in-memory fields change even when no cached JSON exists; the stored JSON is
        // rewritten only when an entry was found.
        U currentUser = getCurrentUser();
        if (currentUser == null) {
            return;
        }

        JSONObject objUser = readJsonCache(currentUser.accountType);
        try {
            currentUser.avatar = avatarUrl;
            currentUser.country = originalAvatarUrl;
            if (objUser != null) {
                objUser.put("avatar", avatarUrl);
                objUser.put("original_avatar", originalAvatarUrl);
                putString(currentUser.accountType, objUser.toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op when nothing is cached under the user's accountType, and the in-memory User object is
     * left unchanged.
     */
    public void putUserInt(User user, String key, int value) {
        JSONObject objUser = readJsonCache(user.accountType);
        if (objUser != null) {
            try {
                objUser.put(key, value);
                putString(user.accountType, objUser.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface CountListener {
        void onChanged(int friendCnt);
    }
}
