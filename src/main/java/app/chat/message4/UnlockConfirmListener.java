/*
 * Handles the confirm click on the unlock dialog. It logs the confirm event with the peer id and
 * message id, then asks the fragment's msgUnlockPresenter to unlock the message.
 */
package app.chat.message4;

import android.view.View;

import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.chat.message3.AccountCardMessage;
import app.common.util.CommonUtils;
import app.recharge.dialog.UnlockDialog;

public final class UnlockConfirmListener implements UnlockDialog.OnUnlockClickListener {

    public final AlaskaConversationFragment fragment;
    public final AccountCardMessage message;

    public UnlockConfirmListener(AlaskaConversationFragment fragment, AccountCardMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // Logging comes before the request, so the event is recorded even when the unlock later
        // fails.
        CommonUtils.logEvent("friend_id", fragment.chatContact.peer.id, "msg_id", message.getId(), "click_unlock_whatsapp_dialog_ok");
        // The request needs the message's type (sent as pay_type) along with its id and the peer id.
        fragment.msgUnlockPresenter.requestUnlock(message.getId(), message.type, fragment.chatContact.peer.id);
    }
}
