/*
 * Edits the like, share and comment notification switches, writing each change to
 * NotificationPrefs at once and collecting all three values in a JSON object. The object is seeded
 * with the stored values on start, so the single server update sent on destroy carries every
 * setting, not only the changed ones. No update is sent when nothing changed.
 */
package com.milavia.video.mvp.notification;

import androidx.appcompat.widget.SwitchCompat;
import android.widget.CompoundButton;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.syvano.remote.NotificationApi;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSettingActivity extends BaseActionBarActivity {
    private SwitchCompat likeSwitch;
    private SwitchCompat shareSwitch;
    private SwitchCompat commentSwitch;
    /**
     * Set by any switch change, including a change back to the old value, and read in onDestroy.
     */
    private boolean changed = false;
    private JSONObject settings = new JSONObject();
    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            changed = true;
            switch (compoundButton.getId()) {
                case R.id.sc_notify_like:
                    putSetting("like", isChecked);
                    NotificationPrefs.getInstance().setLikeNotify(isChecked);
                    break;
                case R.id.sc_notify_share:
                    putSetting("share", isChecked);
                    NotificationPrefs.getInstance().setShareNotify(isChecked);
                    break;
                case R.id.sc_notify_comment:
                    putSetting("comment", isChecked);
                    NotificationPrefs.getInstance().setCommentNotify(isChecked);
                    break;

                case R.id.sc_notify_follow:
                    NotificationPrefs.getInstance().updateLikeNotify(isChecked);
                    break;
            }
        }
    };

    /**
     * The checked JSONException is caught and printed, and settings is left without that key.
     */
    private void putSetting(String key, boolean value) {
        try {
            settings.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveSettings() {
        NotificationApi api = new NotificationApi();
        // The null callback means the result of the update is not observed.
        api.updateNotificationSettings(settings, null);
    }


    @Override
    protected void onPreInit() {
        super.onPreInit();
        likeSwitch = (SwitchCompat) findViewById(R.id.sc_notify_like);
        boolean isLikeChecked = NotificationPrefs.getInstance().isLikeNotify();
        likeSwitch.setChecked(isLikeChecked);
        putSetting("like", isLikeChecked);

        shareSwitch = (SwitchCompat) findViewById(R.id.sc_notify_share);
        boolean isShareChecked = NotificationPrefs.getInstance().isShareNotify();
        shareSwitch.setChecked(isShareChecked);
        putSetting("share", isShareChecked);

        commentSwitch = (SwitchCompat) findViewById(R.id.sc_notify_comment);
        boolean isCommentChecked = NotificationPrefs.getInstance().isCommentNotify();
        commentSwitch.setChecked(isCommentChecked);
        putSetting("comment", isCommentChecked);

        // Listeners are attached only after the switches are set from stored values, so that setup
        // neither marks the screen changed nor rewrites prefs.
        likeSwitch.setOnCheckedChangeListener(checkListener);
        shareSwitch.setOnCheckedChangeListener(checkListener);
        commentSwitch.setOnCheckedChangeListener(checkListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    protected void onDestroy() {
        // The update is sent before the base class tears down, at most once per screen instance,
        // with whatever settings holds at that point.
        if (changed) {
            saveSettings();
        }
        super.onDestroy();
    }
}
