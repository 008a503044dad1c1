/*
 * Binds a "send gift code" message whose button state depends on whether the code has been sent.
 * Once sent, the button is disabled, shows the "sent" text and the tip line appears.
 */
package app.chat.message4;

import android.view.View;
import android.widget.TextView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.SendGiftCodeMessage;
import app.chat2.StringIds;
import app.chat2.ViewIds;

public class GiftCodeHolder extends BaseMessageHolder<SendGiftCodeMessage> {
    public TextView sendButton;
    public TextView sentTips;

    public GiftCodeHolder(View itemView) {
        super(itemView);
        this.sendButton = (TextView) findView(ViewIds.send_tv);
        this.sentTips = (TextView) findView(ViewIds.sent_tips_tv);
    }

    @Override
    public void attachItem(SendGiftCodeMessage message, int position) {
        super.attachItem(message, position);
        // Recycled rows are reset on every bind, so a holder reused for an unsent message gets an
        // enabled button again.
        this.sendButton.setEnabled(!message.isSent());
        this.sendButton.setText(message.isSent() ? StringIds.sent : StringIds.send);
        this.sentTips.setVisibility(message.isSent() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Clicks go to the send button only, not to the whole row; the null check skips layouts
        // that have no `send_tv` view.
        if(this.sendButton != null) {
            this.sendButton.setOnClickListener(onClickListener);
        }
    }
}
