/*
 * Provides the RocketApi service, constructed with FollowManager's getMineRole() value.
 */
package app.chat.api2;

import d.a.net.ApiProvider;

import app.api.RocketApi;

import follow.FollowManager;

public class SeatPresenter extends ApiProvider<RocketApi> {
    public SeatPresenter() {
        super(FollowManager.getInstance().getMineRole());
    }
}
