/*
 * Binds plain text messages into the base text view and reports bubble style.
 */
package app.chat.message.holder;

import android.view.View;
import android.widget.TextView;

import app.chat.message3.Message;
import app.resource.string.ViewIds;

public class TextMessageHolder extends BaseMessageHolder<Message> {
    public TextMessageHolder(View view) {
        super(view);
    }

    @Override // app.ui.holder.ItemViewHolder, app.chat.message.holder.BaseMessageHolder
    public void attachItem(Message message, int position) {
        super.attachItem(message, position);
        TextView textView = this.contentView;
        if (textView != null) {
            textView.setText(message.content);
        }
        // maskView is reassigned to fl_chat_content on every bind, after the base binding,
        // replacing the text view default.
        this.maskView = findView(ViewIds.fl_chat_content);
    }

    @Override // app.chat.message.holder.BaseMessageHolder
    public boolean isBubbleStyle() {
        return true;
    }
}
