package app.chat.settings;

import com.brivotec.chat.personal.setting.PrivateSettingPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FindMeSettingSaver implements Callback {
    /**
     * One shared instance serves every call, since the callback keeps no state.
     */
    public static final FindMeSettingSaver instance = new FindMeSettingSaver();

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Integer num = (Integer) result;
        int i2 = PrivateSettingPresenter.DEFAULT_STATUS;
        if (requestError != null) {
            return;
        }
        // The value is stored only when requestError is not set. A null result is saved as 1, not
        // 0.
        PrivateChatConfig.INSTANCE.putInt("find_me_setting_key", num == null ? 1 : num.intValue());
    }
}
