/*
 * Tells the chat view whether sending pictures is banned, using the "banned" flag in the JSON
 * result.
 */
package app.chatroom.msg.tips;

import com.brivotec.chat.chatroom.view.msg.ChatMsgPresenter;

import java.util.Objects;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BannedStatusCallback implements Callback {
    public final ChatMsgPresenter presenter;

    public BannedStatusCallback(ChatMsgPresenter chatMsgPresenter) {
        this.presenter = chatMsgPresenter;
    }

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object result) {
        ChatMsgPresenter chatMsgPresenter = this.presenter;
        JSONObject jSONObject = (JSONObject) result;
        Objects.requireNonNull(chatMsgPresenter);
        // A null result sends nothing to the view. A missing "banned" key reads as false, and the
        // same flag fills both arguments.
        if (jSONObject != null) {
            chatMsgPresenter.getView().onQueryBannedStatusOfSendPic(jSONObject.optBoolean("banned"), jSONObject.optBoolean("banned"));
        }
    }
}
