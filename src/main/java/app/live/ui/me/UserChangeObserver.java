/*
 * LiveData observer that casts each value to User and skips nulls. UserViewModel uses it so that
 * onFriendChanged only receives non-null users.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import com.brivotec.user.domain.User;

import kotlin.jvm.functions.Function1;

public final class UserChangeObserver implements Observer {
    public final Function1 function;

    public UserChangeObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        User user = (User) obj;
        if (user != null) {
            this.function.invoke(user);
        }
    }
}
