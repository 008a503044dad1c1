/*
 * Base activity for screens that take part in call signalling and coin checks. On create it builds
 * a SignalController, registers itself as the call, match and host-remind listener, and attaches
 * the coin presenter with itself as view. On each resume it may ask that presenter for the coin
 * asset, and a result without enough coins opens a recharge dialog. Like and match signals open
 * the dial-out screen only while SignalCenter reports no active call, and a hang-up clears that
 * flag. The window is secured unless a subclass overrides isSecureWindow.
 */
package com.brivotec.video.chat.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import app.analytics.events.CallLogEvents;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import app.intent.builder.IntentBuilder;
import app.launcher.DialOutLauncher;
import app.chat2.StringIds;
import app.videochat.signal.HostRemindListener;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.SignalController;
import app.videochat.signal.UserMatchListener;
import app.videochat.signal.VideoCallListener;
import app.core.video.chat.signal.remind.RemindUtils;
import app.call.signal.CallManager;
import app.call.signal.CoinAssetPresenter;
import app.call.signal.RechargeClickListener;
import app.recharge.dialog.RechargeDialog;
import app.recharge.ui.RechargeSingleton;

import java.util.Locale;

import org.json.JSONObject;

public abstract class DialCompatActivity extends AlaskaRouterActivity implements VideoCallListener, UserMatchListener, CoinAssetMvpView, HostRemindListener, LoadingMvpView {

    public SignalController dialController;
    public GiftLoadingDialog loadingDialog;
    public boolean resumed;
    public CallManager matchPresenter;
    /**
     * Reports its coin result back through onUpdateCoinAsset once attached in onCreate.
     */
    public CoinAssetPresenter callPresenter;

    public DialCompatActivity() {
        this.matchPresenter = new CallManager();
        this.callPresenter = new CoinAssetPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(isSecureWindow()) {
            // FLAG_SECURE blocks screenshots and screen recording
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The controller is created and wired before super.onCreate runs, and reset again in
        // onDestroy.
        SignalController controller = new SignalController();
        this.dialController = controller;
        controller.dialCallback = this;
        controller.userEventListener = this;
        controller.hostRemindListener = this;
        super.onCreate(savedInstanceState);
        // The activity is passed twice, as context and as the view receiving onUpdateCoinAsset.
        this.callPresenter.attach(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // The check runs only after the recharge singleton is initialized and never for worker
        // accounts; its pending count is forwarded as is.
        if(RechargeSingleton.getInstance().initialized && !AppUtils.isCurrentUserWorker()) {
            callPresenter.requestCoinAsset(RechargeSingleton.getInstance().pendingCount);
        }
    }

    @Override
    public void onUpdateCoinAsset(boolean hasEnoughDialoutCoins, int coinPerMin) {
        if(!hasEnoughDialoutCoins) {
            Context context = AppUtils.getAppContext();
            String buti = context.getString(StringIds.coin_per_min);
            // coinPerMin fills the format placeholder of the coin_per_min string; Locale.US keeps
            // the number formatting independent of the device locale.
            String tips = String.format(Locale.US, buti, coinPerMin);

            String scene = AppUtils.joinWithBar("call", "no_coin_end");
            // The dialog gets an empty call channel, and the click listener below reuses the same
            // scene string.
            String callChannel = "";
            String tipsWhenRechargeSuccess = context.getString(StringIds.dialog_1v1_recharge_tips);
            RechargeDialog rechargeDialog = new RechargeDialog(this, tips, tipsWhenRechargeSuccess , scene, callChannel);
            rechargeDialog.clickListener = new RechargeClickListener(this, scene);
            AppUtils.showDialog(rechargeDialog);
        }
    }

    @Override
    public void onUserLike(User user, JSONObject jsonObject) {
        // A like signal during an active call is dropped without opening anything.
        if (!SignalCenter.getInstance().callActive) {
            IntentBuilder params = new IntentBuilder();
            params.putParcelable("mUser", user);
            params.putString("mTips", jsonObject.optString("match_tips"));
            params.putBoolean("isNeedLike", true);
            // A request code of -1 selects the plain startActivity branch below.
            params.requestCode = -1;
            Intent intent = params.build();
            int requestCode = params.requestCode;
            // The target is named by its class string, so renaming that activity breaks this
            // launch without a compile error.
            intent.setComponent(new ComponentName(getPackageName(),
                    "com.brivotec.video.chat.ui.dial.activity.dialout.DialOutActivity"));
            try {
                if (-1 != requestCode) {
                    startActivityForResult(intent, requestCode);
                } else {
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Launch failures are only printed; the signal is otherwise lost.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUserMatch(User user, JSONObject jsonObject) {
        // The match is reported to the presenter even during an active call; only the screen
        // launch is skipped.
        matchPresenter.notifyMatchSuccess(user);
        if(!SignalCenter.getInstance().callActive) {
            DialOutLauncher launcher = new DialOutLauncher();
            launcher.interceptor = null;
            launcher.params.putParcelable("mUser", user);
            // Unlike onUserLike, which sets isNeedLike true, a match opens dial-out without the
            // like step.
            launcher.withNeedLike(false);
            launcher.launch(this);
        }
    }

    @Override
    public void onCallDialIn(User user, String roomId, boolean isVideoCall, int audioCallType) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dialController is null only if onCreate never ran.
        if(dialController != null) {
            dialController.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onVideoCallAnswer(User user, String roomId, JSONObject payload, int audioCallType) {
    }

    @Override
    public void onVideoCallAnswerReply(User user, String roomId, JSONObject payload, int audioCallType) {
    }

    @Override
    public void onVideoCallBusy(User user) {
        CallLogEvents.logBusyWhenVideoCall(user.id);
    }

    @Override
    public void onVideoCallHangUp(User user, JSONObject payload) {
        // Clearing the flag lets later like and match signals open dial-out again.
        SignalCenter.getInstance().setCallActive(false);
    }

    @Override
    public void onVideoCallRefused(User user) {
    }

    /**
     * Subclasses return false to allow screenshots and recording of their window.
     */
    public boolean isSecureWindow() {
        return true;
    }

    @Override
    public void dimissLoading() {
        // The field keeps the dismissed dialog; showLoading replaces it with a new one.
        if(loadingDialog != null) {
            AppUtils.dismissDialog(loadingDialog);
        }
    }

    @Override
    public void showHostRemind(User worker, JSONObject json) {
        RemindUtils.showWebDialog(json, this);
    }

    @Override
    public void showLoading() {
        // Dismissing first keeps at most one loading dialog referenced by this activity.
        dimissLoading();
        loadingDialog = AppUtils.createLoadingDialog(this);
        AppUtils.showDialog(loadingDialog);
    }
}
