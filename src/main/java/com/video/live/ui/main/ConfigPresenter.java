/*
 * Fetches the video match configuration asynchronously: fetchConfig queues the service call with a
 * JSON parser that pairs a BillingParser with a callback bound to this presenter. The nested view
 * interface declares the hook that takes the resulting ActivityTags.
 */
package com.video.live.ui.main;

import app.live.network.UserActionRepository;
import app.main.ui.ConfigFetchCallback;
import app.model2.ActivityTags;
import com.simple.mvp.BattleMvpView;
import d.a.net.parse.JsonObjectParser;
import app.parser.BillingParser;
import com.simple.mvp.SafePresenter;

public class ConfigPresenter extends SafePresenter<ConfigPresenter.ConfigMvpView> {
    public UserActionRepository model = new UserActionRepository();

    public void fetchConfig() {
        ConfigFetchCallback callback = new ConfigFetchCallback(this);
        this.model.getService().getVideoMatchConfig().enqueue(new JsonObjectParser<>(callback, new BillingParser()));
    }

    public interface ConfigMvpView extends BattleMvpView {
        void onFetchConfigSuccess(ActivityTags activityTags);
    }
}
