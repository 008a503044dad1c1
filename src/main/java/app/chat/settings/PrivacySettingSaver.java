package app.chat.settings;

import com.brivotec.chat.personal.setting.PrivateSettingPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class PrivacySettingSaver implements Callback {
    /**
     * One shared instance serves every call, since the callback keeps no state.
     */
    public static final PrivacySettingSaver instance = new PrivacySettingSaver();

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Integer num = (Integer) result;
        int i2 = PrivateSettingPresenter.DEFAULT_STATUS;
        // The value is stored only when requestError is not set. A null result is saved as 0.
        if (requestError != null) {
            return;
        }
        PrivateChatConfig.INSTANCE.putInt("privacy_setting_key", num == null ? 0 : num.intValue());
    }
}
