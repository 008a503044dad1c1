/*
 * Shows the fixed withdrawn-message tip for a WithdrawMessage row. Both attachItem overloads cast
 * the item to WithdrawMessage, so any other type throws ClassCastException, and then call
 * showWithdrawn. Neither calls the base attachItem, so the tip text is the only thing bound.
 */
package app.chat.message4;

import android.view.View;
import android.widget.TextView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.Message;
import app.chat.message3.WithdrawMessage;
import app.chat2.StringIds;
import app.chat2.ViewIds;

public class WithdrawnMessageHolder extends BaseMessageHolder {

    public final TextView tipsText;

    public WithdrawnMessageHolder(View itemView) {
        super(itemView);

        tipsText = (TextView) findView(ViewIds.tv_tips);
    }

    @Override
    public void attachItem(Object item, int pos) {
        WithdrawMessage message = (WithdrawMessage) item;

        showWithdrawn();
    }

    @Override
    public void attachItem(Message item, int pos) {
        WithdrawMessage message = (WithdrawMessage) item;

        showWithdrawn();
    }

    public void showWithdrawn() {
        tipsText.setText(StringIds.message_already_withdraw);
    }
}
