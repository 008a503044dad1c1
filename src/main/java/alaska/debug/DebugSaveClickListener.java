/*
 * Saves the debug URL overrides. Each of eleven text fields on the settings screen is read,
 * trimmed and written into UrlConfig.DEFAULT. A toast is then shown and the screen closes.
 */
package alaska.debug;

import android.view.View;

import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;
import app.util2.ToastUtils;

import com.video.live.debug.DebugSettingActivity;

public final class DebugSaveClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public DebugSaveClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // DEFAULT is a single shared object, so these setters change it for all code that reads
        // it.
        UrlConfigBase config = UrlConfig.DEFAULT;
        config.setFeedBack(this.activity.feedbackEdit.getText().toString().trim().replace("https", "http"));
        config.setFileUpload(this.activity.fileEdit.getText().toString().trim().replace("https", "http"));
        config.setUserInfo(this.activity.userEdit.getText().toString().trim().replace("https", "http"));
        config.setPayment(this.activity.paymentEdit.getText().toString().trim().replace("https", "http"));
        config.setPrivateChat(this.activity.privateChatEdit.getText().toString().trim().replace("https", "http"));
        config.setMatchUser(this.activity.matchEdit.getText().toString().trim().replace("https", "http"));
        config.setNotification(this.activity.notificationEdit.getText().toString().trim().replace("https", "http"));
        config.setChatroom(this.activity.chatRoomEdit.getText().toString().trim().replace("https", "http"));
        config.setChatroomWs(this.activity.chatRoomWsEdit.getText().toString().trim().replace("https", "http"));
        config.setGame(this.activity.gameEdit.getText().toString().trim().replace("https", "http"));
        config.setAgency(this.activity.agencyEdit.getText().toString().trim().replace("https", "http"));
        // The toast uses the activity as its context and passes 5000 as the duration. It is shown
        // before finish closes the screen.
        ToastUtils.showToast(this.activity, "设置成功，APP完全退出后生效！", 5000);
        this.activity.finish();
    }
}
