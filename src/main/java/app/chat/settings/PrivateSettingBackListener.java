/*
 * Routes a click on its view to the settings activity's onBackPressed, so the view triggers the
 * same handling as the back key.
 */
package app.chat.settings;

import android.view.View;

import com.brivotec.chat.personal.setting.PrivateSettingActivity;

public final class PrivateSettingBackListener implements View.OnClickListener {
    public final PrivateSettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public PrivateSettingBackListener(PrivateSettingActivity privateSettingActivity) {
        this.activity = privateSettingActivity;
    }
}
