/*
 * Provides the ChatroomInfoApi service, constructed with FollowManager's getMineRole() value. It
 * adds no methods.
 */
package app.chat.api2;

import d.a.net.ApiProvider;

import app.api.ChatroomInfoApi;

import follow.FollowManager;

public class ProfilePresenter extends ApiProvider<ChatroomInfoApi> {
    public ProfilePresenter() {
        super(FollowManager.getInstance().getMineRole());
    }
}
