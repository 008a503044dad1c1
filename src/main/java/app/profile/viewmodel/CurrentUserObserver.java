/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each emitted value is cast to User
 * and passed to the stored callback, which UserMediaViewModel attaches to userInfo.
 */
package app.profile.viewmodel;

import androidx.lifecycle.Observer;

import com.brivotec.user.domain.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserObserver implements Observer {

    public final Function1 userCallback;

    public CurrentUserObserver(Function1 userCallback) {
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
