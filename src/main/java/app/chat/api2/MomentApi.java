package app.chat.api2;

import app.api.RelatedUsersApi;
import d.a.net.ApiProvider;
import follow.FollowManager;

public class MomentApi extends ApiProvider<RelatedUsersApi> {
    /**
     * Binds RelatedUsersApi to the current user's role from FollowManager.
     */
    public MomentApi() {
        super(FollowManager.getInstance().getMineRole());
    }
}
