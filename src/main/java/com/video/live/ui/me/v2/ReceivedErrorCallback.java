package com.video.live.ui.me.v2;

import java.util.Collections;
import java.util.List;

import p.Unit;
import p.p.a.Function0;
import p.p.b.Intrinsics;
import p.p.b.i_2;

/**
 * Bound to the fragment passed in; turns a load error into an empty result so the title is still
 * set and old tags are cleared.
 */
public final class ReceivedErrorCallback extends i_2 implements Function0<Unit> {
    public ReceivedErrorCallback(Object receiver) {
        super(0, receiver, ProfileReceivedGiftsFragment.class, "onReceivedError", "onReceivedError()V", 0);
    }

    // A failed load shows an empty gift list.
    @Override
    public Unit invoke() {
        ProfileReceivedGiftsFragment profileReceivedGiftsFragment = (ProfileReceivedGiftsFragment) this.f;
        int flags = ProfileReceivedGiftsFragment.NONE;
        if (profileReceivedGiftsFragment == null) {
            throw null;
        }
        List emptyList = Collections.emptyList();
        Intrinsics.d(emptyList, "emptyList()");
        profileReceivedGiftsFragment.onReceivedSuccess(emptyList);
        return Unit.INSTANCE;
    }
}
