package app.core.api.model;

import app.core.api.service.LanguageApi;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;

/**
 * Repository of the language choice: gives the LanguageApi service on the social host, where the
 * language list is served too.
 */
public class LanguageModel extends ApiProvider<LanguageApi> {
    public LanguageModel() {
        super(UrlConfig.DEFAULT.getMatchUser());
    }
}
