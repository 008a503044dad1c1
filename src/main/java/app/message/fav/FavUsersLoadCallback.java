/*
 * Receives one page of favourited users and hands it to the presenter's view: page 1 replaces the
 * list and any later page is appended. A null result becomes an empty list passed to the same view
 * method, so the view still hears that the load ended. Only a non-null result advances the
 * presenter's page counter.
 */
package app.message.fav;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Collections;
import java.util.List;

public final class FavUsersLoadCallback implements Callback {
    public final int page;
    public final FavUsersPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object data) {
        FavUsersPresenter presenter = this.presenter;
        int page = this.page;
        List list = (List) data;
        if (list != null) {
            if (page == 1) {
                ((RefreshAndLoadMvpView) presenter.getView()).onRefreshDataSet(list);
            } else {
                ((RefreshAndLoadMvpView) presenter.getView()).onLoadMoreDataSet(list);
            }

            // Adds one to the presenter's counter whatever page this callback carried; after page
            // 2 loads while page is 2, it becomes 3.
            ++presenter.page;
        } else {
            RefreshAndLoadMvpView<User> view = (RefreshAndLoadMvpView) presenter.getView();
            List<User> emptyList = Collections.emptyList();
            if (page == 1) {
                view.onRefreshDataSet(emptyList);
            } else {
                view.onLoadMoreDataSet(emptyList);
            }
        }
    }

    public FavUsersLoadCallback(FavUsersPresenter favUsersPresenter, int page) {
        this.presenter = favUsersPresenter;
        this.page = page;
    }
}
