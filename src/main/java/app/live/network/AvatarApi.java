/*
 * Supplies AgencyApi services bound to the configured agency base URL.
 */
package app.live.network;

import app.api.AgencyApi;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;

public class AvatarApi extends ApiProvider<AgencyApi> {

    public AvatarApi() {
        super(UrlConfig.DEFAULT.getAgency());
    }
}
