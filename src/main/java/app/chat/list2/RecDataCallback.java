package app.chat.list2;

import com.brivotec.chat.list.mvp.ChatFollowRecMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

/**
 * Calls the success handler whatever the error, with no attachment check.
 */
public final class RecDataCallback implements Callback<List<Object>> {

    public final ChatFollowRecPresenter presenter;

    public RecDataCallback(ChatFollowRecPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, List<Object> data) {
        ((ChatFollowRecMvpView) this.presenter.getView()).onFetchRecDataSuccess(data);
    }
}
