/*
 * Lets the user turn the video wallpaper and its double-tap component on or off, starting from the
 * states read from VideoWallpaperService and WallpaperRecordConfig. Turning either switch off
 * first asks for confirmation: confirming clears the wallpaper or disables the component, and
 * cancelling switches it back on. Each switch change, and the final state of both switches in
 * onDestroy, is tracked as an analytics event.
 */
package com.milavia.video.mvp.usercenter.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.CompoundButton;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.syvano.ConfirmDialog;
import com.syvano.analytics.EventTracker;
import com.syvano.wallpaper.VideoWallpaperService;
import com.syvano.wallpaper.WallpaperRecordConfig;

public class SettingWallpaperActivity extends BaseActionBarActivity {

    private SwitchCompat videoWallpaperSwitch, doubleTapSwitch;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingWallpaperActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Cancelling re-checks the switch. That fires its listener again with checked true, which
     * tracks another click and re-enables the component if doubleTapSwitch is on.
     */
    private void showClearDialog(final CompoundButton switchCompat) {
        ConfirmDialog.create(this,R.string.yes,R.string
                .cancel,R.string.wallpaper_clear_tips).setRightHighlighted(false).setListener
                (new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        VideoWallpaperService.clearWallpaper(SettingWallpaperActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        switchCompat.setChecked(true);
                    }
                }).show();
    }

    /**
     * Confirming disables the component; cancelling re-checks the switch, whose listener then
     * tracks another click and enables the component again.
     */
    private void showDoubleTapDialog(final CompoundButton switchCompat) {
        ConfirmDialog.create(this,R.string.yes,R.string
                .no,R.string.wallpaper_double_tap_tips).setRightHighlighted(false).setListener
                (new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        WallpaperRecordConfig.getInstance().setComponentEnabled(false);
                    }

                    @Override
                    public void onCancel() {
                        switchCompat.setChecked(true);
                    }
                }).show();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        videoWallpaperSwitch = (SwitchCompat) findViewById(R.id.sc_video_wallpaper);
        doubleTapSwitch = (SwitchCompat) findViewById(R.id.sc_wallpaper_click);
        // Initial states are set before the listeners are attached, so they trigger no tracking or
        // dialogs.
        videoWallpaperSwitch.setChecked(VideoWallpaperService.isWallpaperActive(getApplicationContext()));
        doubleTapSwitch.setChecked(WallpaperRecordConfig.getInstance().isComponentEnabled());


        videoWallpaperSwitch.setOnCheckedChangeListener((b, checked) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_checked",checked);
            EventTracker.track("wallpaper_setting_click_btn_all",bundle);
            // Unchecking changes nothing by itself; the dialog's answer decides.
            if (!checked) {
                showClearDialog(b);
            } else {
                // Turning the wallpaper on also enables the double-tap component, unless
                // doubleTapSwitch is off.
                if (doubleTapSwitch.isChecked()) {
                    WallpaperRecordConfig.getInstance().setComponentEnabled(true);
                }
            }
        });

        doubleTapSwitch.setOnCheckedChangeListener((b, checked) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_checked",checked);
            EventTracker.track("wallpaper_setting_click_btn_double_click",bundle);
            if (!checked) {
                showDoubleTapDialog(b);
            } else {
                // Turning double tap on enables the component at once, even while the wallpaper
                // switch is off.
                WallpaperRecordConfig.getInstance().setComponentEnabled(true);
            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * Overridden without calling super, so the base class's status bar colouring does not run for
     * this screen.
     */
    @Override
    protected void applyStatusBarColor() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_setting;
    }

    @Override
    protected void onDestroy() {
        // The null checks let the result event be sent with whichever switches were found.
        super.onDestroy();
        Bundle bundle = new Bundle();
        if(doubleTapSwitch != null){
            bundle.putBoolean("is_double_click_checked",doubleTapSwitch.isChecked());
        }
        if(videoWallpaperSwitch != null){
            bundle.putBoolean("is_wallpaper_checked",videoWallpaperSwitch.isChecked());
        }
        EventTracker.track("wallpaper_setting_result",bundle);

    }
}
