/*
 * Handles the confirm tap on a locked message's unlock dialog. It logs the tap, then builds a
 * ChatPayContext and a PaySecretMsgCallback that share the fragment and message. Next it posts a
 * pay request for the message's media id through the presenter's messageQueue service. The JSON
 * reply goes to PaySecretMsgCallback, which unlocks the message or offers a recharge.
 */
package chat.message.action;

import android.view.View;

import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;

import app.api.BlueApi;
import app.chat.message3.LockedMessage;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.JsonObjectParser;
import d.a.net.parse.ResponseHandler;
import app.recharge.dialog.UnlockDialog;

import java.util.Objects;

import org.json.JSONObject;

public final class ConfirmPaySecretMsgListener implements UnlockDialog.OnUnlockClickListener {
    public final ChatMessageFragment fragment;
    public final LockedMessage message;

    @Override
    public final void onClick(View view) {
        ChatMessageFragment chatMessageFragment = this.fragment;
        LockedMessage lockedMessage = this.message;
        // The event carries the peer id and the locked message's type, so it is logged before the
        // request and whatever its outcome.
        CommonUtils.sendTwoParamEvent("friend_id", chatMessageFragment.chatContact.peer.id, "content_type", lockedMessage.type, "click_confirm_pay_secret_msg");
        ChatMessagePresenter presenter = (ChatMessagePresenter) chatMessageFragment.presenter;
        ChatPayContext chatPayContext = new ChatPayContext(chatMessageFragment, lockedMessage);
        // The same ChatPayContext is later cast back by the callback to reach the fragment, its
        // activity and the message.
        PaySecretMsgCallback callback = new PaySecretMsgCallback(presenter, chatPayContext, lockedMessage);
        ApiProvider apiProvider = presenter.messageQueue;
        JSONObject jSONObject = lockedMessage.payload;
        // A message with no payload sends media_id as an empty string rather than skipping the
        // request.
        String optString = jSONObject == null ? "" : jSONObject.optString("media_id");
        // createService is cast to BlueApi. The body holds the single media_id pair, and the reply
        // is parsed to a JSONObject before it reaches the callback.
        Objects.requireNonNull(apiProvider);
        ((BlueApi) apiProvider.createService()).paySecretMessage(ApiProvider.buildJsonBody(CommonUtils.newJsonPair("media_id", optString))).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
    }

    public ConfirmPaySecretMsgListener(ChatMessageFragment chatMessageFragment, LockedMessage lockedMessage) {
        this.fragment = chatMessageFragment;
        this.message = lockedMessage;
    }
}
