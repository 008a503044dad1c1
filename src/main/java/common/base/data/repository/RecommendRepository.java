package common.base.data.repository;

import app.links.config.UrlConfig;
import common.base.data.api.RecommendApi;
import d.a.net.ApiProvider;

/**
 * Access to the recommendation requests of the match service.
 */
public class RecommendRepository extends ApiProvider<RecommendApi> {

    public RecommendRepository() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }
}
