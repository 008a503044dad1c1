/*
 * Adapts a no-argument callback to ProfileReceivedGiftsFragment: when it is invoked, it passes an
 * empty list to the fragment's onReceivedSuccess. The gift view then shows its title with no
 * items.
 */
package com.video.live.ui.me.v2;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class ReceivedErrorCallback implements Function0<Unit> {
    /** the object the referenced method is called on */
    public final Object receiver;

    public ReceivedErrorCallback(Object receiver) {
        this.receiver = receiver;
    }

    // A failed load shows an empty gift list.
    @Override
    public Unit invoke() {
        // The cast happens only at invoke time, so a receiver of the wrong type fails only then,
        // with a ClassCastException.
        ProfileReceivedGiftsFragment profileReceivedGiftsFragment = (ProfileReceivedGiftsFragment) this.receiver;
        int flags = ProfileReceivedGiftsFragment.NONE;
        if (profileReceivedGiftsFragment == null) {
            throw null;
        }
        List emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList()");
        profileReceivedGiftsFragment.onReceivedSuccess(emptyList);
        return Unit.INSTANCE;
    }
}
