package com.video.live.ui.me.v2;

import app.gift.send.GiftItemInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
/**
 * Bound reference to ProfileReceivedGiftsFragment.onReceivedSuccess; the receiver passed in is the
 * fragment it calls.
 */
public final class ReceivedSuccessCallback extends FunctionReferenceImpl implements Function1<List<? extends GiftItemInfo>, Unit> {
    public ReceivedSuccessCallback(Object receiver) {
        super(1, receiver, ProfileReceivedGiftsFragment.class, "onReceivedSuccess", "onReceivedSuccess(Ljava/util/List;)V", 0);
    }

    @Override
    public Unit invoke(List<? extends GiftItemInfo> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        ProfileReceivedGiftsFragment profileReceivedGiftsFragment = (ProfileReceivedGiftsFragment) this.f;
        int flags = ProfileReceivedGiftsFragment.NONE;
        profileReceivedGiftsFragment.onReceivedSuccess(list);
        return Unit.INSTANCE;
    }
}
