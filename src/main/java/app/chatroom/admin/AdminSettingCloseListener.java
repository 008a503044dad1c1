/*
 * Closes the admin settings screen on click by calling the activity's onBackPressed, so the close
 * button takes the same exit path as the system back key.
 */
package app.chatroom.admin;

import android.view.View;

import com.brivotec.chat.chatroom.admin.AdminSettingActivity;

public final class AdminSettingCloseListener implements View.OnClickListener {
    public final AdminSettingActivity activity;

    public AdminSettingCloseListener(AdminSettingActivity adminSettingActivity) {
        this.activity = adminSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
