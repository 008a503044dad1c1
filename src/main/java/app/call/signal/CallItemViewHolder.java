/*
 * Shows a system alert row in a message list: both attachItem overloads cast the item to
 * SystemAlertMessage and hand it to setContent, which writes the alert's content into the
 * inherited text view. Any other item type makes the cast throw ClassCastException.
 */
package app.call.signal;

import android.view.View;

import app.chat.message3.Message;
import app.chat.message3.SystemAlertMessage;
import app.chat.message.holder.BaseMessageHolder;

public class CallItemViewHolder extends BaseMessageHolder {
    public CallItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(Object obj, int i) {
        setContent((SystemAlertMessage) obj);
    }

    @Override
    public void attachItem(Message message, int i) {
        setContent((SystemAlertMessage) message);
    }

    public void setContent(SystemAlertMessage systemAlertMessage) {
        if (this.contentView != null) {
            this.contentView.setText(String.valueOf(systemAlertMessage.content));
        }
    }
}
