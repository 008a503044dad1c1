package app.live.network;

import app.links.config.UrlConfig;
import app.api.PtWorkerBonusApi;
import d.a.net.ApiProvider;

public class SettingsRepository extends ApiProvider<PtWorkerBonusApi> {
    public SettingsRepository() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }
}
