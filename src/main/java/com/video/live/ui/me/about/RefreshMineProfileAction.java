/*
 * Adapts PrivateMediaFragment.onRefreshMineProfile into a no-argument callback bound to one
 * fragment.
 */
package com.video.live.ui.me.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshMineProfileAction implements Function0<Unit> {
    /** the object the referenced method is called on */
    public final Object receiver;

    public RefreshMineProfileAction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke() {
        // The receiver must be a PrivateMediaFragment, or this cast throws.
        PrivateMediaFragment.onRefreshMineProfile((PrivateMediaFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
