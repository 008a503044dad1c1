/*
 * Forwards a loaded gift list to the ProfileReceivedGiftsFragment given as the receiver, by
 * calling its onReceivedSuccess, and returns Unit.
 */
package com.video.live.ui.me.v2;

import app.gift.send.GiftItemInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ReceivedSuccessCallback implements Function1<List<? extends GiftItemInfo>, Unit> {
    /** the object the referenced method is called on */
    public final Object receiver;

    public ReceivedSuccessCallback(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(List<? extends GiftItemInfo> list) {
        // A null list fails here with an exception, before the fragment is touched.
        Intrinsics.checkNotNullParameter(list, "p0");
        // The cast happens only on invoke, so a receiver of the wrong type fails then with a
        // ClassCastException.
        ProfileReceivedGiftsFragment profileReceivedGiftsFragment = (ProfileReceivedGiftsFragment) this.receiver;
        int flags = ProfileReceivedGiftsFragment.NONE;
        profileReceivedGiftsFragment.onReceivedSuccess(list);
        return Unit.INSTANCE;
    }
}
