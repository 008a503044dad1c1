/*
 * Reacts to a silent-mode config result. A null config turns disturbEnabled off. A disabled config
 * with message "set" triggers openRoomSilent. Message "recharge" resets the switch and emits
 * goto_recharge on actionLiveData.
 */
package d.a.o1.a.y.callsetting;

import d.a.net.parse.JsonObjectParser;

import com.brivotec.network.domain.SilentConfig;

import app.parser.OkResultParser;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ConfigActionCallback implements Callback<SilentConfig> {
    public final DisturbPresenter presenter;

    public ConfigActionCallback(DisturbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, SilentConfig config) {
        Boolean disabled = Boolean.FALSE;
        if (config != null) {
            // An enabled config, or a disabled one with any other message, changes no LiveData at
            // all.
            if (!config.enabled) {
                if ("set".equalsIgnoreCase(config.message)) {
                    // The server's answer to openRoomSilent decides the final disturbEnabled value.
                    RechargeCheckCallback callback = new RechargeCheckCallback(this.presenter);
                    this.presenter.request.getApi().openRoomSilent()
                            .enqueue(new JsonObjectParser<>(callback, OkResultParser.INSTANCE));
                } else if ("recharge".equalsIgnoreCase(config.message)) {
                    // Turns the switch back off before the UI is sent on to recharge.
                    this.presenter.disturbEnabled.setValue(disabled);
                    this.presenter.actionLiveData.setValue("goto_recharge");
                }
            }
        } else {
            this.presenter.disturbEnabled.setValue(disabled);
        }
    }
}
