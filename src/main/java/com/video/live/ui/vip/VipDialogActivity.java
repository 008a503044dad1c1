/*
 * A dialog-sized VIP recharge screen built on VipRechargeActivity. It reads its page name, host
 * user id and position from the intent through DataBinder before the superclass sets up. It sizes
 * its root view relative to the screen. It shows a RechargeDialog whose dismissal closes the
 * activity. The "not now" button hands the page and position on to another recharge activity and
 * closes this one.
 */
package com.video.live.ui.vip;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;
import com.brivotec.xrouter.annotation.XParam;
import com.video.mini.R;

import app.intent.builder.IntentBuilder;
import app.intent.builder.ActivityLauncher;
import app.parser.AppUtils;
import app.recharge.ui.RechargeDialog;

@XPath
public class VipDialogActivity extends VipRechargeActivity {

    /** position (in the recharge options) the dialog was opened for; passed on by "not now" */
    @XParam
    public int mInitPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding runs before super.onCreate, so mPageName, mHostUserId and mInitPosition are
        // already filled when the superclass initializes.
        DataBinder.bind(this);
        // Portrait is locked on every release except API level 26 (Android 8.0), where the
        // orientation is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // For example, a 1080×1920 screen gives a width of 864 px and a height of min(dpToPx(500),
        // 1440) px.
        final int width = (int) (AppUtils.getScreenWidth() * 0.8f);
        final int height = (int) (AppUtils.getScreenHeight() * 0.75f);
        View rootView = this.findViewById(R.id.view_root);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = Math.min(AppUtils.dpToPx(500f), height);
        rootView.setLayoutParams(layoutParams);
    }

    @Override
    public void showVipDialog() {
        final Dialog dialog = new RechargeDialog(this);
        dialog.setOwnerActivity(this);
        // Dismissing the recharge dialog also finishes this activity, so the two close together.
        dialog.setOnDismissListener(dialog1 -> this.finish());
        AppUtils.showDialog(dialog);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.vip_recharge_subscribe_not_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder intentBuilder = new IntentBuilder();
                // The page name travels under "mPage" and the position under "mPosition"; the
                // target activity is named by its fully qualified class string.
                intentBuilder.putExtra("mPage", VipDialogActivity.this.mPageName);
                intentBuilder.put("mPosition", VipDialogActivity.this.mInitPosition);
                intentBuilder.requestCode = -1;
                Intent intent = intentBuilder.build();
                ActivityLauncher launcher = new ActivityLauncher(VipDialogActivity.this, intent, intentBuilder.requestCode);
                launcher.options = null;
                launcher.start("com.brivotec.video.chat.ui.recharge.VipRechargeDialogActivity");
                // This activity finishes right after launching the next screen, so it doesn't stay
                // behind it.
                VipDialogActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After superclass teardown, DataBinder's release step runs for this class, the
        // counterpart of the bind call in onCreate.
        if ((Class<?>) Object.class != VipDialogActivity.class) {
            DataBinder.invokeReleaseDataMethod(this, VipDialogActivity.class);
        }
    }
}
