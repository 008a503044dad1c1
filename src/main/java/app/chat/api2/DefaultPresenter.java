/*
 * Provides the RechargeApi service, constructing its base with a value taken from FollowManager.
 */
package app.chat.api2;

import d.a.net.ApiProvider;

import app.api.RechargeApi;

import follow.FollowManager;

public class DefaultPresenter extends ApiProvider<RechargeApi> {
    public DefaultPresenter() {
        // info is read twice. When it is null, an empty string is passed.
        super(FollowManager.getInstance().info != null ? FollowManager.getInstance().info.getUserId() : "");
    }
}
