/*
 * Receives the result of a notification load and hands the list to the presenter's view, choosing
 * the refresh or load-more method from the flag fixed at construction.
 */
package app.message.notification.detail;

import d.a.callback.Callback;
import d.a.error.RequestError;

import com.brivotec.network.domain.UserNotification;
import com.video.live.ui.message.notification.NotificationDetailPresenter;

import java.util.List;

public final class NotificationLoadCallback implements Callback {

    public final NotificationDetailPresenter presenter;
    public final boolean isRefresh;

    public NotificationLoadCallback(NotificationDetailPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        // The data is cast unchecked to a list of UserNotification, so a null result is passed on
        // to the view as null.
        List<UserNotification> list = (List<UserNotification>) data;
        if (!isRefresh) {
            presenter.getView().onRefreshList(list);
        } else {
            presenter.getView().onLoadMoreList(list);
        }
    }
}
