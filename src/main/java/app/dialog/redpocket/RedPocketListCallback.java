/*
 * Hands the fetched red-pocket list straight to the presenter's view.
 */
package app.dialog.redpocket;

import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketPresenter;
import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketView;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class RedPocketListCallback<T> implements Callback {
    public final RedPocketPresenter presenter;

    public RedPocketListCallback(RedPocketPresenter redPocketPresenter) {
        this.presenter = redPocketPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        // The error argument is not read, so the view receives whatever data came back, null
        // included.
        List list = (List) data;
        RedPocketView viewOf = this.presenter.getView();
        viewOf.onFetchRedPocket(list);
    }
}
