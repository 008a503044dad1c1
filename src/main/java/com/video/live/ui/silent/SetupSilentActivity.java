/*
 * Shows a dialog-style screen that reacts to the SilentConfig passed in. A null or already enabled
 * config closes it at once. A "recharge" message shows a recharge dialog, and a "set" message
 * shows a setup dialog whose open button requests the config through the DisturbPresenter. Any
 * other message finishes the screen. Dialog exits go through finishDelayed, so the activity closes
 * 200 ms after the choice.
 */
package com.video.live.ui.silent;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivotec.network.domain.SilentConfig;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.AlaskaDialogActivity;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import d.a.o1.a.y.callsetting.ConfigActionCallback;
import d.a.o1.a.y.callsetting.DisturbPresenter;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import app.launcher.DialogRechargeLauncher;
import silent.RechargeDialog;
import silent.SetupDialog;
import silent.SetupSilentObserver;

@XPath
public class SetupSilentActivity extends AlaskaDialogActivity {

    @Parcelable
    public SilentConfig mSilentConfig;

    @Parcelable
    public User mUser;

    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread whatever thread calls
     * finishDelayed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public DisturbPresenter viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_silent;
    }

    @Override
    public void initViews() {
        // Missing config or enabled == true means there is nothing to set up, so the screen closes
        // before the view model is created.
        if (mSilentConfig == null || mSilentConfig.enabled) {
            finish();
            return;
        }

        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        viewModel = new ViewModelProvider(this, factory).get(DisturbPresenter.class);

        // Message matching ignores case, so "Recharge" or "RECHARGE" also take this branch.
        if ("recharge".equalsIgnoreCase(mSilentConfig.message)) {
            RechargeDialog rechargeDialog = new RechargeDialog(this);
            rechargeDialog.setOwnerActivity(this);
            rechargeDialog.listener = new RechargeDialog.RechargeDialogListener() {
                @Override
                public void onRecharge() {
                    DialogRechargeLauncher launcher = new DialogRechargeLauncher();
                    launcher.interceptor = null;
                    // Tags the recharge launch with the channel built by joining "call" and
                    // "disturb", and with the target user's id.
                    launcher.withSceneChannel(AppUtils.joinWithBar("call", "disturb"));
                    launcher.withSceneUserId(mUser.id);
                    launcher.launch(SetupSilentActivity.this);
                    finishDelayed(SetupSilentActivity.this);
                }

                @Override
                public void onCancel() {
                    finishDelayed(SetupSilentActivity.this);
                }
            };
            AppUtils.showDialog(rechargeDialog);
            return;
        }

        if ("set".equalsIgnoreCase(mSilentConfig.message)) {
            SetupDialog setupDialog = new SetupDialog(this);
            setupDialog.setOwnerActivity(this);
            setupDialog.cancelListener = new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    AppUtils.dismissDialog(setupDialog);
                    finishDelayed(SetupSilentActivity.this);
                }
            };

            setupDialog.openListener = new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The open button is disabled before the request starts, so repeated taps
                    // cannot send further fetches while one is pending.
                    v.setEnabled(false);
                    DisturbPresenter presenter = SetupSilentActivity.this.viewModel;
                    presenter.request.fetchSilentConfig(new ConfigActionCallback(presenter));
                }
            };

            AppUtils.showDialog(setupDialog);
            // The observer is registered with this activity as lifecycle owner, so it receives
            // disturbEnabled changes only while the activity is active.
            viewModel.disturbEnabled.observe(this, new SetupSilentObserver(this, setupDialog));
            return;
        }

        finish();
    }

    /**
     * Delays finish by 200 ms through the main-thread handler.
     */
    public static void finishDelayed(SetupSilentActivity activity) {
        activity.handler.postDelayed(activity::finish, 200L);
    }
}
