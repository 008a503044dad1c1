/*
 * Passes a fetched barrage price list straight to the chat view.
 */
package app.chatroom.msg.tips;

import com.brivotec.chat.chatroom.view.msg.ChatMsgPresenter;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class BarragePriceCallback implements Callback {
    public final ChatMsgPresenter presenter;

    public BarragePriceCallback(ChatMsgPresenter chatMsgPresenter) {
        this.presenter = chatMsgPresenter;
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError requestError, Object obj) {
        ChatMsgPresenter chatMsgPresenter = this.presenter;
        // The error is ignored and the result is passed unchecked, so a null result reaches
        // onFetchBarragePrice as null.
        chatMsgPresenter.getView().onFetchBarragePrice((List) obj);
    }
}
