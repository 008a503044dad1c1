package alaska.debug;

import android.view.View;

import app.links.config.UrlConfig;
import app.links.config.base.UrlConfigBase;
import app.util2.ToastUtils;

import com.video.live.debug.DebugSettingActivity;

/**
 * Writes every URL field of the debug screen into the shared UrlConfig.DEFAULT as typed and then
 * closes the screen. DebugSaveClickListener is the other save path, which turns https into http.
 */
public final class SaveSettingsClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public SaveSettingsClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UrlConfigBase config = UrlConfig.DEFAULT;
        config.setFeedBack(this.activity.feedbackEdit.getText().toString().trim());
        config.setFileUpload(this.activity.fileEdit.getText().toString().trim());
        config.setUserInfo(this.activity.userEdit.getText().toString().trim());
        config.setPayment(this.activity.paymentEdit.getText().toString().trim());
        config.setPrivateChat(this.activity.privateChatEdit.getText().toString().trim());
        config.setMatchUser(this.activity.matchEdit.getText().toString().trim());
        config.setNotification(this.activity.notificationEdit.getText().toString().trim());
        config.setChatroom(this.activity.chatRoomEdit.getText().toString().trim());
        config.setChatroomWs(this.activity.chatRoomWsEdit.getText().toString().trim());
        config.setGame(this.activity.gameEdit.getText().toString().trim());
        config.setAgency(this.activity.agencyEdit.getText().toString().trim());
        ToastUtils.showToast(this.activity, "设置成功，APP完全退出后生效！", 5000);
        this.activity.finish();
    }
}
