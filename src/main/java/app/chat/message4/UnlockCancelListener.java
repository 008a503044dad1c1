/*
 * Logs the close event for the unlock dialog, with the peer's id as friend_id and the message id
 * as msg_id, when the dialog is cancelled. It changes no state.
 */
package app.chat.message4;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.chat.message3.AccountCardMessage;
import app.common.util.CommonUtils;

public final class UnlockCancelListener implements DialogInterface.OnCancelListener {

    public final AlaskaConversationFragment fragment;
    public final AccountCardMessage message;

    public UnlockCancelListener(AlaskaConversationFragment fragment, AccountCardMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancel fires on back press, outside touch or cancel(), not on the confirm button, whose
        // click UnlockConfirmListener logs separately.
        CommonUtils.logEvent("friend_id", fragment.chatContact.peer.id, "msg_id", message.getId(), "close_unlock_whatsapp_dialog");
    }
}
