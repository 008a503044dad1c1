/*
 * LiveData observer that casts each value to User and calls its function only for non-null users.
 * A cleared LiveData therefore never reaches the callback.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import com.brivotec.user.domain.User;

import kotlin.jvm.functions.Function1;

public final class NonNullUserObserver implements Observer {
    public final Function1 function;

    public NonNullUserObserver(Function1 function1) {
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
