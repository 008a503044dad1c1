/*
 * Requests pages of profile visitors from the social API and hands the results to the attached
 * VisitorMvpView through VisitorLoadCallback. reload restarts from page 0; callers supply any
 * other page number.
 */
package app.ui.visitor;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.me.visitor.VisitorMvpView;

import app.api.SocialApi;
import app.live.network.UserActionRepositoryImpl;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.parser.UserPageParser;

import kotlin.jvm.internal.Intrinsics;
public final class VisitorPresenter extends SafePresenter<VisitorMvpView> {
    public final UserActionRepositoryImpl apiClient = new UserActionRepositoryImpl();
    public int pageIndex;
    /**
     * This fixed page size is sent with every request.
     */
    public final int pageSize = 15;

    /**
     * Requests the page with pageSize (15) entries. refresh travels through the callback to the
     * view, and pageIndex is never updated here.
     */
    public final void requestVisitors(String scene, int page, boolean refresh) {
        ApiProvider socialApiClient = this.apiClient;
        int pageSize = this.pageSize;
        VisitorLoadCallback visitorLoadCallback = new VisitorLoadCallback(this, refresh);
        ((SocialApi) socialApiClient.createService()).getVisitors(scene, page, pageSize).enqueue(new JsonObjectParser<>(visitorLoadCallback, new UserPageParser()));
    }

    public final void reload(String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // pageIndex is reset before the request is sent, so it reads 0 even if the request then
        // fails.
        this.pageIndex = 0;
        // Refresh is passed as false, so after a reload the view receives false whether the
        // request succeeds or fails.
        requestVisitors(scene, 0, false);
    }
}
