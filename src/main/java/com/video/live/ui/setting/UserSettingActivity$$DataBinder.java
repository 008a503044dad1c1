/*
 * Copies the mBindPhoneReward parcelable extra from the activity's launch intent into its field
 * through the given codec registry; releaseData does nothing.
 */
package com.video.live.ui.setting;

import com.brivotec.network.domain.BindPhoneReward;

import app.intent.builder.ExtraCodecRegistry;

public final class UserSettingActivity$$DataBinder {
    public final void bindData(UserSettingActivity userSettingActivity, ExtraCodecRegistry extraCodecRegistry) {
        // When the activity or its intent is null, nothing is read and the field keeps its current
        // value.
        if (userSettingActivity != null && userSettingActivity.getIntent() != null) {
            userSettingActivity.mBindPhoneReward = (BindPhoneReward) extraCodecRegistry.getParcelable(userSettingActivity.getIntent(), "mBindPhoneReward");
        }
    }

    public final void releaseData(UserSettingActivity userSettingActivity, ExtraCodecRegistry extraCodecRegistry) {
    }
}
