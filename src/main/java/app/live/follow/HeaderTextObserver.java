/*
 * Used by FollowListViewModel for favouriteMessage. Each value is cast to String and handed to the
 * stored callback, which is null-checked at every emission.
 */
package app.live.follow;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class HeaderTextObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(text);
    }

    public HeaderTextObserver(Function1 function1) {
        this.callback = function1;
    }

    public final Function1 callback;
}
