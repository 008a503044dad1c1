package app.chat.api2;

import app.api.TextAuditApi;
import d.a.net.ApiProvider;
import follow.FollowManager;

/**
 * Binds TextAuditApi to the current user's role from FollowManager.
 */
public class FamilyApi extends ApiProvider<TextAuditApi> {
    public FamilyApi() {
        super(FollowManager.getInstance().getMineRole());
    }
}
