/*
 * Appends a further page of users who liked the current user. On a non-empty result it stores the
 * result's timestamp as the presenter's cursor and passes the users to the view. A null or empty
 * result sends an empty list and leaves the cursor as it was, so the next load starts from the
 * same point.
 */
package app.message.likeme;

import com.video.live.ui.message.likeme.LikedMeUsersPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.model2.UserListWithTimestamp;

import java.util.ArrayList;

public final class LikedMeLoadCallback implements Callback {
    public final LikedMeUsersPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object data) {
        LikedMeUsersPresenter presenter = this.presenter;
        UserListWithTimestamp result = (UserListWithTimestamp) data;
        if (result != null && result.users != null && result.users.size() > 0) {
            presenter.cursor = result.timestamp;
            presenter.getView().onLoadMoreDataSet(result.users);
        } else {
            presenter.getView().onLoadMoreDataSet(new ArrayList<>());
        }
    }

    public LikedMeLoadCallback(LikedMeUsersPresenter likedMeUsersPresenter) {
        this.presenter = likedMeUsersPresenter;
    }
}
