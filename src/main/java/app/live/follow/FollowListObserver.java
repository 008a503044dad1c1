/*
 * Bridges the favouriteUsers LiveData to a Kotlin callback. Each emitted value is cast to List and
 * forwarded, and the callback is checked for null on every emission.
 */
package app.live.follow;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class FollowListObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        List list = (List) obj;

        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(list);
    }

    public FollowListObserver(Function1 function1) {
        this.callback = function1;
    }

    public final Function1 callback;
}
