/*
 * Wraps a no-argument Kotlin function as a Runnable so it can be posted or scheduled; each call to
 * run invokes the stored function again.
 */
package app.home.tabs;

import com.video.live.ui.home.RewardListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredRunnable implements Runnable {

    public final Function0 callback;

    public DeferredRunnable(Function0 function0)
    {
        this.callback = function0;
    }

    @Override
    public final void run()
    {
        RewardListFragment.Companion companion = RewardListFragment.Companion;
        Function0 callback = this.callback;
        // A null stored function throws here, so nothing is invoked.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke();
    }
}
