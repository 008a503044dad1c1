/*
 * Switches the chat input between plain comments and paid barrage messages on each click of the
 * barrage switch; the switch's selected state decides the direction and is flipped at the end.
 */
package app.chatroom.dialog2;

import android.view.View;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

import app.chat.StringResources;

import java.util.Locale;

public final class BarrageToggleClickListener implements View.OnClickListener {
    public final ChatInputDialog dialog;

    public BarrageToggleClickListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatInputDialog chatInputDialog = this.dialog;
        boolean isSelected = chatInputDialog.binding.barrageSwitch.isSelected();
        // Selected means barrage mode is on, so this branch turns it off and restores the plain
        // comment layout.
        if (isSelected) {
            chatInputDialog.binding.commentInput.setHint(StringResources.write_a_comment);
            chatInputDialog.binding.balanceTipView.setVisibility(View.GONE);
            chatInputDialog.binding.sendButton.setVisibility(View.VISIBLE);
            if (chatInputDialog.showBarrageSwitch) {
                chatInputDialog.binding.barragePriceView.setVisibility(View.VISIBLE);
            }
        } else {
            // Fills the price into the coin_per_barrage format string; Locale.US keeps the number
            // in ASCII digits.
            chatInputDialog.binding.commentInput.setHint(String.format(Locale.US, chatInputDialog.getContext().getString(StringResources.coin_per_barrage), Integer.valueOf(chatInputDialog.barragePrice.price)));
            chatInputDialog.binding.barragePriceView.setVisibility(View.GONE);
            // not enough coins for a barrage: swap the send button for the balance tip
            if (chatInputDialog.balance < chatInputDialog.barragePrice.price) {
                chatInputDialog.binding.sendButton.setVisibility(View.GONE);
                chatInputDialog.binding.balanceTipView.setVisibility(View.VISIBLE);
            }
        }
        // Flipped last, so both branches read the state from before the click.
        chatInputDialog.binding.barrageSwitch.setSelected(!isSelected);
    }
}
