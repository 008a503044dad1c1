package com.video.live.ui.me.v2;

import app.gift.send.GiftItemInfo;

import java.util.List;

import p.Unit;
import p.p.a.Function1;
import p.p.b.Intrinsics;
import p.p.b.i_2;

/**
 * Bound reference to ProfileReceivedGiftsFragment.onReceivedSuccess; the receiver passed in is the
 * fragment it calls.
 */
public final class ReceivedSuccessCallback extends i_2 implements Function1<List<? extends GiftItemInfo>, Unit> {
    public ReceivedSuccessCallback(Object receiver) {
        super(1, receiver, ProfileReceivedGiftsFragment.class, "onReceivedSuccess", "onReceivedSuccess(Ljava/util/List;)V", 0);
    }

    @Override
    public Unit invoke(List<? extends GiftItemInfo> list) {
        Intrinsics.e(list, "p0");
        ProfileReceivedGiftsFragment profileReceivedGiftsFragment = (ProfileReceivedGiftsFragment) this.f;
        int flags = ProfileReceivedGiftsFragment.NONE;
        profileReceivedGiftsFragment.onReceivedSuccess(list);
        return Unit.INSTANCE;
    }
}
