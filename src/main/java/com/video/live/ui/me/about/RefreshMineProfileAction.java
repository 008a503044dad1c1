package com.video.live.ui.me.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference bound to a fragment instance; invoking it runs onRefreshMineProfile on that
 * fragment.
 */
public final class RefreshMineProfileAction extends FunctionReferenceImpl implements Function0<Unit> {
    public RefreshMineProfileAction(Object receiver) {
        super(0, receiver, PrivateMediaFragment.class, "onRefreshMineProfile", "onRefreshMineProfile()V", 0);
    }

    @Override
    public Unit invoke() {
        PrivateMediaFragment.onRefreshMineProfile((PrivateMediaFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
