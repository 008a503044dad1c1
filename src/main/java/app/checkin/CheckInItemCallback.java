/*
 * Delivers a check-in request result to the presenter's view. The view is cast to
 * ChatCheckInMvpView and the data to ChatCheckInItem, then both go to onCheckInComplete with the
 * error unchanged. Null data passes through as a null item.
 */
package app.checkin;

import com.brivotec.chat.task.checkin.ChatCheckInPresenter;
import com.brivotec.domain.ChatCheckInItem;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CheckInItemCallback implements Callback {
    public CheckInItemCallback(ChatCheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        SafePresenter presenter=this.presenter;
        ChatCheckInPresenter.ChatCheckInMvpView view= (ChatCheckInPresenter.ChatCheckInMvpView) presenter.getView();
        view.onCheckInComplete(error, (ChatCheckInItem) data);
    }

    private final ChatCheckInPresenter presenter;
}
