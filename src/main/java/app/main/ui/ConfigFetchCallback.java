package app.main.ui;

import d.a.callback.Callback;


import com.video.live.ui.main.ConfigPresenter;

import app.model2.ActivityTags;
import d.a.error.RequestError;
import app.core.service.module.config.store.ConfigStore;

import java.util.Objects;

/**
 * Stores the per-minute and per-message costs from a fetched config in ConfigStore, then hands the
 * same config to the presenter's view.
 */
public final class ConfigFetchCallback implements Callback {
    public final ConfigPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        ConfigPresenter presenter = this.presenter;
        ActivityTags config = (ActivityTags) obj;
        Objects.requireNonNull(presenter);
        // A null result does nothing: no cost is stored and the view is not told. The request
        // error is not read here.
        if (config != null) {
            ConfigStore.getInstance().put("per_minute_cost_key", config.perMinuteCost);
            ConfigStore.getInstance().put("per_msg_cost_key", config.perMsgCost);
            ((ConfigPresenter.ConfigMvpView) presenter.getView()).onFetchConfigSuccess(config);
        }
    }

    public ConfigFetchCallback(ConfigPresenter presenter) {
        this.presenter = presenter;
    }
}
