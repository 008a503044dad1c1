/*
 * Marks every gift-code message in the fragment's adapter that carries the given code as invalid.
 * It saves each changed message and redraws its row.
 */
package chat.message.action;

import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;
import com.video.live.ui.message.chat.detail.list.GiftCodePresenter;

import app.chat.conversation.MessageAdapter;
import app.chat.message3.GiftCodeMessage;
import app.chat.message3.Message;

import java.util.List;
import java.util.Objects;

public final class InvalidateGiftCodeTask implements Runnable {
    public final ChatMessageFragment fragment;
    public final String giftCode;

    @Override
    public final void run() {
        ChatMessageFragment fragment = this.fragment;
        String giftCode = this.giftCode;
        GiftCodePresenter presenter = fragment.giftCodePresenter;
        MessageAdapter adapter = fragment.adapter;
        // The presenter is checked up front, so a missing one throws before any message is
        // changed.
        Objects.requireNonNull(presenter);
        // Mark every gift code message carrying this code as invalid and refresh its row
        List<Message> items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            Message item = items.get(i);
            if (item instanceof GiftCodeMessage) {
                GiftCodeMessage giftCodeMessage = (GiftCodeMessage) item;
                // Matching is by exact string equality, and the loop goes on after a match, so two
                // messages with the same code are both marked.
                if (giftCodeMessage.getGiftCode().equals(giftCode)) {
                    giftCodeMessage.putBoolean("is_invalid", true);
                    // The message is saved through the presenter's messageUpdater before its row
                    // is redrawn. The list index i is used as the adapter position.
                    presenter.messageUpdater.updateMessage(item);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public InvalidateGiftCodeTask(ChatMessageFragment fragment, String str) {
        this.fragment = fragment;
        this.giftCode = str;
    }
}
