/*
 * Copies the parcelable extra mBindPhoneReward from the launching intent into BindPhoneActivity
 * through the codec registry. It skips when the target or intent is null, and release does
 * nothing.
 */
package com.video.live.ui.phone;

import com.brivotec.network.domain.BindPhoneReward;

import app.intent.builder.ExtraCodecRegistry;

public final class BindPhoneActivity$$DataBinder {
    public final void bindData(BindPhoneActivity target, ExtraCodecRegistry registry) {
        if (target == null || target.getIntent() == null) {
            return;
        }
        // If the extra is absent, the field is likely left empty, and the activity then fetches
        // the reward itself.
        target.mBindPhoneReward = (BindPhoneReward) registry.getParcelable(target.getIntent(), "mBindPhoneReward");
    }

    public final void releaseData(BindPhoneActivity target, ExtraCodecRegistry registry) {

    }
}
