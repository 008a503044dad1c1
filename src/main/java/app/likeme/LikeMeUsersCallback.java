/*
 * Delivers one page of users to the view of LikedMePagingPresenter, calling onLoadMoreDataSet or
 * onRefreshDataSet according to the loadMore flag it was built with, and moves the presenter's
 * paging cursor forward on success.
 */
package app.likeme;

import app.model2.UserListWithTimestamp;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import com.brivotec.user.domain.User;
import com.video.live.ui.message.likeme.LikedMeUsersPresenter;

import java.util.ArrayList;
import java.util.List;

public final class LikeMeUsersCallback implements Callback {
    public final LikedMePagingPresenter presenter;
    public final boolean loadMore;

    public LikeMeUsersCallback(LikedMePagingPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        UserListWithTimestamp pair = (UserListWithTimestamp) data;
        List<User> users;
        // An error, a null reply or an empty list all give the view an empty list, so it still
        // hears back, and the cursor stays unchanged.
        if (requestError != null || pair == null || !AppUtils.isNotEmptyCollection(pair.users)) {
            LikedMeUsersPresenter.LikeMeMvpView view = this.presenter.getView();
            if (this.loadMore) {
                users = new ArrayList<>();
                view.onLoadMoreDataSet(users);
            } else {
                users = new ArrayList<>();
                view.onRefreshDataSet(users);
            }
            return;
        }
        // The cursor moves only on a non-empty page; the next loadUsers(true) sends this
        // timestamp.
        this.presenter.myLikesCursor = pair.timestamp;
        LikedMeUsersPresenter.LikeMeMvpView view = this.presenter.getView();
        users = pair.users;
        if (this.loadMore) {
            view.onLoadMoreDataSet(users);
        } else {
            view.onRefreshDataSet(users);
        }
    }
}
