/*
 * Forwards each User emitted by a LiveData to the stored Kotlin callback; UserMediaViewModel
 * attaches it to liveUser, while CurrentUserObserver does the same for userInfo.
 */
package app.profile.viewmodel;

import androidx.lifecycle.Observer;

import com.brivotec.user.domain.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserChangeObserver implements Observer {

    public final Function1 userCallback;

    public UserChangeObserver(Function1 userCallback) {
        this.userCallback = userCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = userCallback;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(user);
    }
}
