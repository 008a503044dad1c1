package app.live.network;

import app.links.config.UrlConfig;
import app.api.NotificationStatusApi;
import d.a.net.ApiProvider;

public class WalletRepository extends ApiProvider<NotificationStatusApi> {
    public WalletRepository() {
        super(UrlConfig.DEFAULT.getNotification());
    }
}
