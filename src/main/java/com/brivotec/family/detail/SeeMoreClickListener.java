/*
 * Logs an "enter_family_ranking_recommend" event with source "see_more_family", then opens the
 * configured web route at the ranking URL. One shared instance serves the join prompt's see-more
 * button.
 */
package com.brivotec.family.detail;

import android.os.Bundle;
import android.view.View;

import app.family.ui.AppSingletons;
import app.chat.stats.ChatMediaUtils;
import com.alibaba.android.arouter.launcher.ARouter;
public final class SeeMoreClickListener implements View.OnClickListener {

    public static final SeeMoreClickListener instance = new SeeMoreClickListener();

    @Override
    public final void onClick(View it) {
        String from = "see_more_family";
        Bundle data = new Bundle();
        data.putString("from", from);
        ChatMediaUtils.postEvent("enter_family_ranking_recommend", data);
        AppSingletons shared = AppSingletons.INSTANCE;
        ARouter.getInstance().build(shared.getConfig().getWebRoutePath()).withString("url", shared.getConfig().getRankingUrl()).navigation();
    }

}
