package base.core.chat.ui.user;

import android.widget.TextView;

import com.brivotec.user.domain.User;

import app.call.signal.UserViewBinder;

/**
 * The profile binders of UserViewBinder (gender, age, location, like count), plus the call price
 * under the name the video wall screens use.
 */
public class UserInfoBinder extends UserViewBinder {

    public static void bindCallPrice(User user, TextView priceView) {
        bindPrice(user, priceView);
    }
}
