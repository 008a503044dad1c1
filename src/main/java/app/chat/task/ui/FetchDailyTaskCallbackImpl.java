/*
 * Hands the completed request's error and result to the presenter's view via
 * onFetchDailyTaskComplete, with the data cast to ChatDailyTask, which throws for any other
 * non-null type.
 */
package app.chat.task.ui;

import com.brivotec.domain.ChatDailyTask;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchDailyTaskCallbackImpl implements Callback {
    public final ChatTaskPresenter presenter;

    public FetchDailyTaskCallbackImpl(ChatTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        presenter.getView().onFetchDailyTaskComplete(error, (ChatDailyTask)data);
    }
}
