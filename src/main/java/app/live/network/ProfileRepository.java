package app.live.network;

import app.links.config.UrlConfig;
import app.api.NotificationApi;
import d.a.net.ApiProvider;

public class ProfileRepository extends ApiProvider<NotificationApi> {
    public ProfileRepository() {
        super(UrlConfig.DEFAULT.getNotification());
    }
}
