/*
 * Shows a gift-code message's text beside a view whose enabled state and label follow isInvalid().
 * Both attachItem overloads cast the item to GiftCodeMessage and delegate to bindGotItState, and
 * neither calls the base attachItem.
 */
package app.chat.message4;

import android.view.View;
import android.widget.TextView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.GiftCodeMessage;
import app.chat.message3.Message;
import app.chat2.StringIds;
import app.chat2.ViewIds;

public class GotItHolder extends BaseMessageHolder {

    public final TextView gotItView;

    public GotItHolder(View itemView) {
        super(itemView);
        gotItView = (TextView) findView(ViewIds.got_it_tv);
    }

    /**
     * A null payload gives empty text. An invalid code disables gotItView and shows the invalid
     * string; a valid one enables it and shows the get string.
     */
    public void bindGotItState(GiftCodeMessage item) {
        contentView.setText(item.payload == null ? "" : item.payload.optString("text"));
        gotItView.setEnabled(!item.isInvalid());
        gotItView.setText(item.isInvalid() ? StringIds.invalid : StringIds.get);
    }

    @Override
    public void attachItem(Object item, int pos) {
        GiftCodeMessage giftItem = (GiftCodeMessage)item;
        bindGotItState(giftItem);
    }

    @Override
    public void attachItem(Message item, int pos) {
        GiftCodeMessage giftItem = (GiftCodeMessage)item;
        bindGotItState(giftItem);
    }
}
