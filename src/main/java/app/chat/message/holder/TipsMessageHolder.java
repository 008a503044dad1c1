/*
 * Shows tip messages as bare text.
 */
package app.chat.message.holder;

import android.view.View;
import android.widget.TextView;

import app.chat.message3.Message;

public class TipsMessageHolder extends BaseMessageHolder<Message> {
    public static final int type = 0;

    @Override // app.ui.holder.ItemViewHolder, app.chat.message.holder.BaseMessageHolder
    public void attachItem(Message message, int position) {
        TextView textView = this.contentView;
        if (textView != null) {
            textView.setText(message.content);
        }
    }

    public TipsMessageHolder(View view) {
        super(view);
        view.setOnLongClickListener(NoOpLongClickListener.INSTANCE);
    }
}
