/*
 * Activity base for the video screens. onPreInit runs initData, then the ImmersionBar status bar
 * setup, then EventBus registration; onDestroy releases the players, destroys the bar state and
 * unregisters. The shared Mp4 player is paused on pause and leaves full screen on back. A
 * WhatsAppShare posted on EventBus receives at most one later activity result.
 */
package com.milavia.video.base;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.utils.AudioFocusHelper;
import com.gyf.barlibrary.ImmersionBar;
import com.brivotec.utils.statusbar.StatusBarUtils;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.belvalin.library.video.controller.PlayerController;
import com.belvalin.library.video.fullscreen.FullScreenHost;
import com.syvano.Profile;
import com.syvano.activity.BaseActivity;
import com.syvano.prefs.UserProfilePref;
import com.syvano.analytics.EventManager;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class VideoBaseActivity extends BaseActivity implements FullScreenHost {

    /**
     * Last WhatsAppShare received from EventBus, held weakly so this activity does not keep it
     * alive; onActivityResult uses it at most once and then clears it.
     */
    private WeakReference<WhatsAppShare> targetActivity;

    /**
     * Read only in initStatusBar; changing it after onPreInit matters only if initStatusBar is
     * called again.
     */
    private boolean statusBarEnabled = true;

    /**
     * Null until refreshAccount sets it; getCurrentUserId then prefers its uid over the
     * preference.
     */
    private Profile account;

    @Override
    public void setFullScreenContainer(ViewGroup viewGroup, boolean enter) {
        // Entering full screen hides the status bar with View.GONE (8), and leaving shows it with
        // View.VISIBLE (0).
        StatusBarUtils.setStatusBarVisibility(this, enter ? 8 : 0);
    }

    protected void setStatusBarEnabled(boolean isEnabled){
        statusBarEnabled = isEnabled;
    }

    /**
     * Loads what the screen shows before its status bar and views are set up (onPreInit); a
     * screen turning the default status bar off does it here.
     */
    protected void initData() {
    }

    /** The signed-in account as stored in the preferences. */
    protected Profile getCurrentAccount() {
        return UserProfilePref.getInstance().getCurrentProfile();
    }

    /** Makes this screen work for account (e.g. after a login or a language switch). */
    protected void refreshAccount(Profile account) {
        this.account = account;
    }

    /** Id of the account this screen works for; the stored one until refreshAccount ran. */
    protected String getCurrentUserId() {
        return account != null ? account.uid : UserProfilePref.getInstance().getCurrentUserId();
    }

    /** A tap on the view viewId of activity closes activity. */
    protected void setFinishOnClick(final Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        initData();
        initStatusBar();
        //订阅事件
        EventBus.getDefault().register(this);
    }

    protected void initStatusBar() {
        if (!statusBarEnabled){
            return;
        }
        ImmersionBar helper = null;
        // Both branches use a white bar that fits system windows; devices that support dark
        // status-bar icons get them, and others get the bar at 0.3 alpha instead.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            helper = ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarDarkFont(true);
        } else {
            helper = ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarAlpha(0.3f);
        }

        helper.init();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Stops every player PlayerController tracks and releases the shared Mp4PlayerController;
     * onDestroy calls it after super.onDestroy.
     */
    protected void releaseResources() {
        // 暂停视频
        PlayerController.suspendAll();
        Mp4PlayerController.getInstance().release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every registered activity gets the same post, but only one whose simple class name
        // isTargetClass accepts forwards the result. The reference is dropped whether or not it
        // matched, so later results go nowhere until a new post arrives.
        if (targetActivity != null && targetActivity.get() != null && targetActivity.get().isTargetClass(this.getClass().getSimpleName())) {
            targetActivity.get().onActivityResult(requestCode, resultCode, data);
        }
        targetActivity = null;
    }

    @Override
    public void onBackPressed() {
        // Back while the shared player is full screen only leaves full screen; the next press
        // closes as usual.
        if (Mp4PlayerController.getInstance().isFullScreen()) {
            Mp4PlayerController.getInstance().exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();

        ImmersionBar.with(this).destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls onEventMainThread on the main thread for each posted object of this type; a
     * null argument is ignored, which leaves any earlier target in place.
     */
    public void onEventMainThread(WhatsAppShare activity) {
        if (activity != null) {
            targetActivity = new WeakReference<>(activity);
            Log.e("", "### onEventMainThread mTargetActivityClz : " + activity);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventManager.getInstance().flush();
        Mp4PlayerController.getInstance().pause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        AudioFocusHelper.setAudioFocus(true,this);
    }

}
