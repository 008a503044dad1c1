/*
 * Copies launch extras from the activity's Intent into its annotated fields through the registry:
 * the parcelable entrance under key "mMatchEntrance" and the two boolean flags under their field
 * names; releaseData does nothing.
 */
package com.brivotec.video.chat.match;

import android.content.Intent;

import com.brivotec.network.domain.MatchEntrance;

import app.intent.builder.ExtraCodecRegistry;

public final class UnlimitedMatchActivity$$DataBinder {
    public final void bindData(UnlimitedMatchActivity target, ExtraCodecRegistry registry) {
        // Nothing is bound when the target or its Intent is null, so the fields keep their
        // declared defaults.
        if (target != null && target.getIntent() != null) {
            Intent intent = target.getIntent();
            target.mMatchEntrance = (MatchEntrance) registry.getParcelable(intent, "mMatchEntrance");
            target.isAutoStart = registry.getBoolean(intent, "isAutoStart");
            target.isAudioCall = registry.getBoolean(intent, "isAudioCall");
        }
    }

    public final void releaseData(UnlimitedMatchActivity target, ExtraCodecRegistry registry) {
    }
}
