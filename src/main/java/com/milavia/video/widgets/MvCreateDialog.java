/*
 * Builds a full-screen dialog whose close icon dismisses it and whose share area opens the effects
 * preview page. The host context is kept at creation so the click handler can launch that page and
 * build a click interceptor for the host activity. A tap on the share area first passes a
 * fast-click check, then records a tracking event, starts the page tagged "refresh_dialog" and
 * dismisses the dialog.
 */
package com.milavia.video.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.milavia.video.R;
import com.milavia.video.utils.proxy.ClickInterceptor;
import com.milavia.video.utils.proxy.ProxyFactory;
import com.milavia.video.mvp.main.setting.EffectsPreviewLauncher;
import com.brivotec.utils.ClickUtils;
import com.syvano.analytics.EventTracker;

public class MvCreateDialog extends Dialog {

    private Context hostContext;

    private MvCreateDialog(Context context) {
        super(context, R.style.FullScreenTransDialogTheme);
    }

    /**
     * The factory stores the context after construction. onCreate casts it to Activity, so callers
     * must pass an Activity or the cast throws when the dialog is first shown.
     */
    public static MvCreateDialog create(Context context) {
        MvCreateDialog dialog = new MvCreateDialog(context);
        dialog.hostContext = context;
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_make_mv_dialog);
        findViewById(R.id.close_iv).setOnClickListener((v) -> {
            dismiss();
        });

        // The handler is wrapped in a proxy from ProxyFactory together with a ClickInterceptor
        // built on the host activity. Repeated taps inside ClickUtils' fast-click window return
        // before any tracking or navigation.
        View.OnClickListener listener = ProxyFactory.getInstance().createClickProxy(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }

            EventTracker.track("mv_create_dialog_click");
            EffectsPreviewLauncher.launchEffectsPage(hostContext, "refresh_dialog");
            dismiss();

        }, new ClickInterceptor((Activity) hostContext));

        findViewById(R.id.share_wrapper).setOnClickListener(listener);

    }
}
