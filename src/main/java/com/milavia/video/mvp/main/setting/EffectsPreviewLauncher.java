package com.milavia.video.mvp.main.setting;

import android.content.Context;

import com.milavia.video.mvp.main.effects.EffectsPreviewActivity;
import com.syvano.intent.ExtrasManager;

/**
 * Opens the effects (MV maker) page with the page, category and topic the user came from, the
 * extras EffectsPreviewActivity reads.
 */
public final class EffectsPreviewLauncher {

    private EffectsPreviewLauncher() {
    }

    public static void launchEffectsPage(Context context, String currentPage) {
        launchEffectsPage(context, currentPage, "", "");
    }

    public static void launchEffectsPage(Context context, String currentPage, String category) {
        launchEffectsPage(context, currentPage, category, "");
    }

    public static void launchEffectsPage(Context context, String currentPage, String category, String topicId) {
        ExtrasManager.getInstance().newBuilder()
                .put("currentPage", currentPage)
                .put("currentCate", category)
                .put("topicKey", topicId)
                .build()
                .start(context, EffectsPreviewActivity.class);
    }
}
