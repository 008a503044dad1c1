/*
 * Copies the Parcelable extra keyed "mRecharge" from the activity's launch Intent into its field
 * through the codec registry. A null target or Intent leaves the field as it was, and releaseData
 * does nothing.
 */
package com.video.live.ui.main.recharge;

import app.intent.builder.ExtraCodecRegistry;
import com.brivotec.network.domain.LimitedRecharge;

public final class LimitedRechargeDialogActivity$$DataBinder {
    public final void bindData(LimitedRechargeDialogActivity target, ExtraCodecRegistry registry) {
        if (target != null && target.getIntent() != null) {
            target.mRecharge = (LimitedRecharge) registry.getParcelable(target.getIntent(), "mRecharge");
        }
    }

    public final void releaseData(LimitedRechargeDialogActivity target, ExtraCodecRegistry registry) {
    }
}
