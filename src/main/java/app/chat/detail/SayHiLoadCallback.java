/*
 * Casts the loaded result to a List and passes it straight to the presenter's view, null included;
 * a result that is not a List throws ClassCastException.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailPresenter;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class SayHiLoadCallback implements Callback {
    public final ChatDetailPresenter presenter;

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object result) {
        List list = (List) result;
        this.presenter.getView().onLoadSayHiData(list);
    }

    public SayHiLoadCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
