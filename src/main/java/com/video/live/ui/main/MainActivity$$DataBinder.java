package com.video.live.ui.main;

import android.content.Intent;

import app.intent.builder.ExtraCodecRegistry;

public final class MainActivity$$DataBinder {

    public final void bindData(MainActivity target,
                               ExtraCodecRegistry registry) {
        if (target == null) {
            return;
        }
        if (target.getIntent() == null) {
            return;
        }
        Intent intent = target.getIntent();
        target.isChangeLanguage =
                registry.getBoolean(intent, "isChangeLanguage");
        target.mMainTabIndex =
                registry.getInt(intent, "mMainTabIndex");
        target.mSubTabIndex =
                registry.getInt(intent, "mSubTabIndex");
        target.isInnerJump =
                registry.getBoolean(intent, "isInnerJump");
    }

    public final void releaseData(MainActivity target,
                                  ExtraCodecRegistry registry) {
    }


}
