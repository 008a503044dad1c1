package base.core.account.helper;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;

/**
 * Reads string values kept in a user's extras, as the profile screens show them.
 */
public final class UserHelper {

    private UserHelper() {
    }

    /**
     * The id shown to people ("display_id"), empty when the user has none.
     */
    public static String getDisplayId(User user) {
        return AppUtils.getUserString(user, "display_id");
    }

    /**
     * Empty, never null, when the key is absent.
     */
    public static String getExtraString(User user, String key) {
        return AppUtils.getUserString(user, key);
    }
}
