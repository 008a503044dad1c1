package app.chatroom.dialog2;

import android.view.View;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

import app.chat.StringResources;

import java.util.Locale;

/**
 * Flips the barrage switch and updates the hint, send button and balance tip to match the new
 * state.
 */
public final class BarrageToggleClickListener implements View.OnClickListener {
    public final ChatInputDialog dialog;

    public BarrageToggleClickListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatInputDialog chatInputDialog = this.dialog;
        boolean isSelected = chatInputDialog.binding.barrageSwitch.isSelected();
        // Selected means barrage is on, so this branch turns it off and restores the plain comment
        // layout.
        if (isSelected) {
            chatInputDialog.binding.commentInput.setHint(StringResources.write_a_comment);
            chatInputDialog.binding.balanceTipView.setVisibility(8);
            chatInputDialog.binding.sendButton.setVisibility(0);
            if (chatInputDialog.showBarrageSwitch) {
                chatInputDialog.binding.barragePriceView.setVisibility(0);
            }
        } else {
            // The price is formatted with Locale.US, so its digits do not follow the device
            // locale.
            chatInputDialog.binding.commentInput.setHint(String.format(Locale.US, chatInputDialog.getContext().getString(StringResources.coin_per_barrage), Integer.valueOf(chatInputDialog.barragePrice.price)));
            chatInputDialog.binding.barragePriceView.setVisibility(8);
            // not enough coins for a barrage: swap the send button for the balance tip
            if (chatInputDialog.balance < chatInputDialog.barragePrice.price) {
                chatInputDialog.binding.sendButton.setVisibility(8);
                chatInputDialog.binding.balanceTipView.setVisibility(0);
            }
        }
        // The selection flips last, so the branches above see the state before the click.
        chatInputDialog.binding.barrageSwitch.setSelected(!isSelected);
    }
}
