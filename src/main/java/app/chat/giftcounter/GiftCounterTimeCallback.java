/*
 * Request callback that casts the result to a list, closes the loading indicator on the
 * presenter's view, then passes the list to that view's onGetGiftCounterTime.
 */
package app.chat.giftcounter;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public class GiftCounterTimeCallback implements Callback {
    public final GiftCounterPresenter presenter;

    public GiftCounterTimeCallback(GiftCounterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        List times = (List) result;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onGetGiftCounterTime(times);
    }
}
