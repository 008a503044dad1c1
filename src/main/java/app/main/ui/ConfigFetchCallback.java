package app.main.ui;

import d.a.callback.Callback;


import com.video.live.ui.main.ConfigPresenter;

import app.model2.ActivityTags;
import d.a.error.RequestError;
import app.chat.message4.VideoBillingConfig;

import java.util.Objects;

/**
 * Stores the per-minute and per-message costs from a fetched config in VideoBillingConfig, then hands the
 * same config to the presenter's view.
 */
public final class ConfigFetchCallback implements Callback {
    public final ConfigPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        ConfigPresenter presenter = this.presenter;
        ActivityTags config = (ActivityTags) data;
        Objects.requireNonNull(presenter);
        // A null result does nothing: no cost is stored and the view is not told. The request
        // error is not read here.
        if (config != null) {
            // BillingParser keeps billing.call_per_minute in total and billing.per_msg in rank
            VideoBillingConfig.getInstance().putInt("per_minute_cost_key", config.total);
            VideoBillingConfig.getInstance().putInt("per_msg_cost_key", config.rank);
            presenter.getView().onFetchConfigSuccess(config);
        }
    }

    public ConfigFetchCallback(ConfigPresenter presenter) {
        this.presenter = presenter;
    }
}
