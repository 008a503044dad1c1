/*
 * Receives the silent-mode config requested by DisturbPresenter.fetchConfig. The config is
 * published only while the disturb_profile_ui_enable flag is on. A null result bumps rejectCount
 * and retries.
 */
package d.a.o1.a.y.callsetting;

import com.brivotec.network.domain.SilentConfig;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.o1.a.config.LiveChatConfig;

public final class SilentConfigCallback implements Callback {
    public final DisturbPresenter presenter;

    public SilentConfigCallback(DisturbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        SilentConfig config = (SilentConfig) result;
        if (config != null) {
            if (LiveChatConfig.INSTANCE.getBoolean("disturb_profile_ui_enable", false)) {
                this.presenter.configLiveData.setValue(config);
            }
        } else {
            // The retries end because fetchConfig stops after two failures and sets null.
            this.presenter.rejectCount++;
            this.presenter.fetchConfig();
        }
    }
}
