/*
 * An ApiProvider for ConfigApi, built with the current role from FollowManager.
 */
package app.shop.product;

import app.api.ConfigApi;
import d.a.net.ApiProvider;
import follow.FollowManager;

public class ProductRepository extends ApiProvider<ConfigApi> {
    public ProductRepository() {
        super(FollowManager.getInstance().getMineRole());
    }
}
