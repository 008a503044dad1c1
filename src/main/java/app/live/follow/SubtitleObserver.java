/*
 * Forwards each followingMessage value, cast to String, to the wrapped callback.
 * FollowListViewModel creates this observer only when followingMessageCallback is set.
 */
package app.live.follow;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class SubtitleObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;

        String text = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");

        callback.invoke(text);
    }

    public SubtitleObserver(Function1 function1) {
        this.callback = function1;
    }

    public final Function1 callback;
}
