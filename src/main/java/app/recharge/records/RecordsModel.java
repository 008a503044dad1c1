/*
 * Supplies the wallet API service, bound to the payment base URL from the default URL
 * configuration.
 */
package app.recharge.records;

import app.api.WalletApi;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;

public final class RecordsModel extends ApiProvider<WalletApi> {
    public RecordsModel() {
        super(UrlConfig.DEFAULT.getPayment());
    }
}
