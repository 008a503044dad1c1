/*
 * Opens the configured in-app web route through ARouter, passing the captain reward URL as the
 * "url" extra. One shared, stateless instance handles every click.
 */
package com.brivotec.family.detail;

import android.view.View;

import app.family.ui.AppSingletons;
import com.alibaba.android.arouter.launcher.ARouter;
public final class CaptainRewardClickListener implements View.OnClickListener {

    public static final CaptainRewardClickListener instance;

    @Override
    public final void onClick(View v) {
        AppSingletons shared = AppSingletons.INSTANCE;
        ARouter.getInstance().build(shared.getConfig().getWebRoutePath()).withString("url", shared.getConfig().getCaptainRewardUrl()).navigation();
    }

    static {
            instance = new CaptainRewardClickListener();
    }
}
