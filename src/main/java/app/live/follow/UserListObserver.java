/*
 * Forwards each followingUsers emission, cast to List, to the wrapped callback. A null callback
 * fails the Intrinsics check when a value arrives, not at construction.
 */
package app.live.follow;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class UserListObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(list);
    }

    public UserListObserver(Function1 function1) {
        this.callback = function1;
    }

    public final Function1 callback;
}
