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
    public final int pageSize = 15;

    /**
     * Requests page i with pageSize (15) entries. z travels through the callback to the view, and
     * pageIndex is never updated here.
     */
    public final void requestVisitors(String str, int i, boolean z) {
        ApiProvider socialApiClient = this.apiClient;
        int i2 = this.pageSize;
        VisitorLoadCallback visitorLoadCallback = new VisitorLoadCallback(this, z);
        ((SocialApi) socialApiClient.createService()).getVisitors(str, i, i2).enqueue(new JsonObjectParser<>(visitorLoadCallback, new UserPageParser()));
    }

    public final void reload(String str) {
        Intrinsics.checkNotNullParameter(str, "scene");
        // Reload always restarts at page 0 with the flag false.
        this.pageIndex = 0;
        requestVisitors(str, 0, false);
    }
}
