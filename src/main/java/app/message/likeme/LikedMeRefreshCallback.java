/*
 * Refresh counterpart of LikedMeLoadCallback: a non-empty result replaces the view's list and sets
 * the presenter's cursor to the result's timestamp, so later loads continue from there. A null
 * result or an empty users list still refreshes the view with an empty list, and the cursor keeps
 * its old value.
 */
package app.message.likeme;

import com.video.live.ui.message.likeme.LikedMeUsersPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.model2.UserListWithTimestamp;
import app.parser.ContextUtils;

import java.util.ArrayList;

public final class LikedMeRefreshCallback implements Callback {
    public final LikedMeUsersPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object data) {
        LikedMeUsersPresenter presenter = this.presenter;
        UserListWithTimestamp result = (UserListWithTimestamp) data;
        if (result != null && ContextUtils.isNotEmptyCollection(result.users)) {
            presenter.cursor = result.timestamp;
            presenter.getView().onRefreshDataSet(result.users);
        } else {
            presenter.getView().onRefreshDataSet(new ArrayList<>());
        }
    }

    public LikedMeRefreshCallback(LikedMeUsersPresenter likedMeUsersPresenter) {
        this.presenter = likedMeUsersPresenter;
    }
}
