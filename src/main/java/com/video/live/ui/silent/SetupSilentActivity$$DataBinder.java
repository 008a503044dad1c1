/*
 * Fills SetupSilentActivity's mSilentConfig and mUser fields from parcelable extras in its launch
 * intent. It does nothing when the activity or its intent is null, and releaseData is empty.
 */
package com.video.live.ui.silent;

import android.content.Intent;

import com.brivotec.network.domain.SilentConfig;
import com.brivotec.user.domain.User;

import app.intent.builder.ExtraCodecRegistry;

public final class SetupSilentActivity$$DataBinder {
    public final void bindData(SetupSilentActivity setupSilentActivity, ExtraCodecRegistry extraCodecRegistry) {
        if (setupSilentActivity != null && setupSilentActivity.getIntent() != null) {
            // The intent is fetched once and both extras are decoded from it; each call overwrites
            // both fields.
            Intent intent = setupSilentActivity.getIntent();
            setupSilentActivity.mSilentConfig = (SilentConfig) extraCodecRegistry.getParcelable(intent, "mSilentConfig");
            setupSilentActivity.mUser = (User) extraCodecRegistry.getParcelable(intent, "mUser");
        }
    }

    public final void releaseData(SetupSilentActivity setupSilentActivity, ExtraCodecRegistry extraCodecRegistry) {
    }
}
