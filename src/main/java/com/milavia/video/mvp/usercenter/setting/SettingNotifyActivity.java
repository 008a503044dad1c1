/*
 * Shows the like, follow, system and comment notification switches plus a WhatsApp consent switch.
 * SettingNotifyPresenter is attached in onPreInit and requests the server values, which come back
 * through showNotifySettings. The four notification switches only set settingsChanged; their
 * values are read back in onDestroy, written into the one settings object and sent through the
 * presenter. The WhatsApp switch writes straight to AppConfig instead and is never part of that
 * save. Event bus messages relabel the titles or close the screen, and a presenter-owned tap
 * counter on debugArea opens a host dialog.
 */
package com.milavia.video.mvp.usercenter.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.milavia.video.config.AppConfig;
import com.milavia.video.event.EmptyItem;
import com.milavia.video.event.ItemPair;
import com.brivotec.utils.dialog.DialogUtils;
import com.syvano.Profile;
import com.syvano.analytics.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notification settings screen. Switch changes are kept only on screen and sent to the server
 * once, in onDestroy, if the server values loaded and any notification switch changed.
 */
public class SettingNotifyActivity extends BaseActionBarActivity implements
    SettingNotifyPresenter.NotifySettingsView {

    /**
     * The first four switches share switchListener; whatsAppSwitch has its own listener.
     */
    private SwitchCompat likeSwitch, followSwitch, systemSwitch, whatsAppSwitch, commentPushSwitch;
    private View debugArea;

    private TextView titleView, systemTitle, followTitle, likeTitle, commentPushTitle;
    private ProgressDialog loadingDialog;

    private SettingNotifyPresenter presenter;
    /**
     * Shared by every saveSetting call, so each key is written into this one object and a repeated
     * key overwrites its earlier value.
     */
    private JSONObject settings = new JSONObject();
    /**
     * Set by switchListener on any change of the four notification switches and never cleared.
     */
    private boolean settingsChanged = false;
    /**
     * Set once the server values are shown on the switches.
     */
    private boolean settingsLoaded = false;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context, which Android requires when
     * starting an activity from outside an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingNotifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showProfile(Profile profile) {
        // An invalid profile triggers the presenter's wipe of local user data, which also closes
        // this screen when the view is still attached.
        if (!profile.isValid()) {
            presenter.clearUserData();
        }
    }

    /**
     * A JSONException is only printed, leaving that key unset in the object that is sent.
     */
    private void saveSetting(String key, boolean checked) {
        try {
            settings.put(key, checked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNotifySettings(JSONObject settings) {
        if (settings == null) {
            return;
        }
        // Only the nested notification_settings object is read; if it is missing, the switches
        // keep their layout state and settingsLoaded stays false, so onDestroy sends nothing.
        JSONObject notification_settings = settings.optJSONObject("notification_settings");
        if (notification_settings != null) {
            // Each missing flag defaults to true, so an empty notification_settings object turns
            // all four switches on.
            likeSwitch.setChecked(notification_settings.optBoolean("fav", true));
            followSwitch.setChecked(notification_settings.optBoolean("follow", true));
            systemSwitch.setChecked(notification_settings.optBoolean("system", true));
            commentPushSwitch.setChecked(notification_settings.optBoolean("comment", true));
            settingsLoaded = true;
        }
    }

    @Override
    public void hideLoading() {
        // loadingDialog is null until showLoading has run once.
        DialogUtils.dismiss((DialogInterface) loadingDialog);
    }

    /**
     * A failed load or save only ends the loading state; the switches keep what they show.
     */
    @Override
    public void showError() {
        hideLoading();
    }

    private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton
        .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // Only records that something changed; the values themselves are read back from each
            // switch in onDestroy.
            settingsChanged = true;
        }
    };

    private CompoundButton.OnCheckedChangeListener whatsAppListener = new CompoundButton
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // Each change is tracked with its new state and stored at once in AppConfig, apart
            // from the server save.
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_check", checked);
            EventTracker.track("click_whats_app_switch", "user_center", bundle);
            AppConfig.getInstance().setWhatsappPermissionAgree(checked);
        }
    };

    private void initViews() {
        likeSwitch = (SwitchCompat) findViewById(R.id.sc_notify_like);
        followSwitch = (SwitchCompat) findViewById(R.id.sc_notify_follow);
        systemSwitch = (SwitchCompat) findViewById(R.id.sc_notify_system);
        whatsAppSwitch = (SwitchCompat) findViewById(R.id.sc_whats_app_switch);
        commentPushSwitch = (SwitchCompat) findViewById(R.id.sc_comment_push_switch);
        likeSwitch.setOnCheckedChangeListener(switchListener);
        followSwitch.setOnCheckedChangeListener(switchListener);
        systemSwitch.setOnCheckedChangeListener(switchListener);
        commentPushSwitch.setOnCheckedChangeListener(switchListener);
        whatsAppSwitch.setOnCheckedChangeListener(whatsAppListener);

        whatsAppSwitch.setChecked(AppConfig.getInstance().isWhatsappPermissionAgree());
    }

    @Override
    public void showRegisterFailed() {
    }

    @Override
    public void showLoading() {
        // Created on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        initSwipeBack();

        // The presenter must be attached before loadNotifySettings, because its callback reaches
        // the view only while attached.
        presenter = new SettingNotifyPresenter();
        presenter.attachView(this, this);

        debugArea = findViewById(R.id.debug_area);
        titleView = (TextView) findViewById(R.id.title_view);
        systemTitle = (TextView) findViewById(R.id.tv_system_title);
        followTitle = (TextView) findViewById(R.id.tv_follow_title);
        likeTitle = (TextView) findViewById(R.id.tv_like_title);
        commentPushTitle = (TextView) findViewById(R.id.tv_comment_push_switch);

        initViews();
        // Until the response reaches showNotifySettings, the switches show their layout defaults.
        presenter.loadNotifySettings();
        // Ten taps on the debug area within the presenter's 15 second window open its host dialog.
        presenter.bindSecretClick(debugArea);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notif_setting;
    }

    @Override
    protected void onDestroy() {
        // Both flags are needed: without settingsLoaded, layout defaults would be sent as if the
        // user had chosen them.
        if (settingsChanged && settingsLoaded) {
            saveSetting("fav", likeSwitch.isChecked());
            saveSetting("follow", followSwitch.isChecked());
            saveSetting("system", systemSwitch.isChecked());
            saveSetting("comment", commentPushSwitch.isChecked());
            // The presenter sends this with no callback, so the outcome never reaches this screen.
            presenter.saveSettings(settings);
        }

        super.onDestroy();
        // Detached last, after the save call has been made.
        presenter.detachView();
    }


    /**
     * An ItemPair event resets three section titles and the page title from string resources; the
     * comment title is left as is.
     */
    public void onEventMainThread(ItemPair itemPair) {
        titleView.setText(R.string.setting);
        systemTitle.setText(R.string.system_notifications_setting);
        followTitle.setText(R.string.follow_notifications_setting);
        likeTitle.setText(R.string.like_notifications_setting);
    }

    /**
     * An EmptyItem event, which the presenter posts after a host is picked, closes this screen.
     */
    public void onEventMainThread(EmptyItem event) {
        finish();
    }
}
