/*
 * Passes a request's error and data straight to the presenter's view, casting the data to
 * ChatDailyTask; null data passes through, and any other type throws ClassCastException.
 */
package app.chat.task.ui;

import com.brivotec.domain.ChatDailyTask;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchDailyTaskCallback implements Callback {
    public final ChatTaskPresenter presenter;

    public FetchDailyTaskCallback(ChatTaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        presenter.getView().onFetchDailyTaskComplete(error, (ChatDailyTask) data);
    }
}
