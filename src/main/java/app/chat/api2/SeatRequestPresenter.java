/*
 * Provides the RocketApi service like SeatPresenter, but constructs it with FollowManager's
 * getSource() value.
 */
package app.chat.api2;

import d.a.net.ApiProvider;

import app.api.RocketApi;

import follow.FollowManager;

public class SeatRequestPresenter extends ApiProvider<RocketApi> {
    public SeatRequestPresenter() {
        super(FollowManager.getInstance().getSource());
    }
}
