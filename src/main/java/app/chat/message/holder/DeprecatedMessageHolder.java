/*
 * Holder for unknown message types: long presses are not consumed, and any tap opens the app store
 * page.
 */
package app.chat.message.holder;

import android.view.View;

import app.chat.message3.Message;

@Deprecated
public class DeprecatedMessageHolder extends BaseMessageHolder<Message> {
    public static final int type = 0;

    public DeprecatedMessageHolder(View view) {
        super(view);
        view.setOnLongClickListener(EmptyLongClickListener.INSTANCE);
        view.setOnClickListener(new ItemClickListener(this));
    }
}
