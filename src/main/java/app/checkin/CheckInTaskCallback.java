/*
 * Delivers a check-in task request result to the presenter's view, cast to ChatCheckInMvpView. It
 * calls onFetchCheckInTaskComplete with the error unchanged and the data cast to ChatCheckInTask;
 * null data arrives as a null task.
 */
package app.checkin;

import com.brivotec.chat.task.checkin.ChatCheckInPresenter;
import com.brivotec.domain.ChatCheckInTask;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CheckInTaskCallback implements Callback {
    public CheckInTaskCallback(ChatCheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        SafePresenter presenter=this.presenter;
         ChatCheckInPresenter.ChatCheckInMvpView view= (ChatCheckInPresenter.ChatCheckInMvpView) presenter.getView();
        view.onFetchCheckInTaskComplete(error, (ChatCheckInTask) data);
    }

    private final ChatCheckInPresenter presenter;
}
