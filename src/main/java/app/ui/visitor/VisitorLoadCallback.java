/*
 * Turns the visitor-page response into a view update. A successful parse is passed on with the
 * caller's refresh flag, and any error or null result becomes an empty page with refresh set to
 * false.
 */
package app.ui.visitor;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.me.visitor.VisitorMvpView;

import app.model2.UserSearchResult;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
public final class VisitorLoadCallback implements Callback {
    public final VisitorPresenter presenter;
    public final boolean refresh;

    public VisitorLoadCallback(VisitorPresenter visitorPresenter, boolean refresh) {
        this.presenter = visitorPresenter;
        this.refresh = refresh;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        SafePresenter presenter = this.presenter;
        boolean refresh = this.refresh;
        UserSearchResult result = (UserSearchResult) data;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (requestError == null && result != null) {
            ((VisitorMvpView) presenter.getView()).onLoadVisitorView(result, refresh);
        } else {
            // The fallback has zero for both counts and an immutable empty list, so the view must
            // not add items to it. Refresh is forced to false whatever the request asked for.
            UserSearchResult emptyResult = new UserSearchResult(0, 0, Collections.emptyList());
            ((VisitorMvpView) presenter.getView()).onLoadVisitorView(emptyResult, false);
        }
    }
}
