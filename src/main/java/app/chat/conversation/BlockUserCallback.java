package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationActivity;

import chat.dialog.SimpleDialog;

/**
 * Confirm action of the block dialog of the conversation screen: blocks the peer of the
 * conversation through the screen's block presenter.
 */
public final class BlockUserCallback implements SimpleDialog.OnConfirmListener {
    public final ConversationActivity activity;

    public BlockUserCallback(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.blockPresenter.blockUser("pm", activity.chatContact);
    }
}
