/*
 * Shared long-press listener for unknown messages. It returns false, leaving the press unconsumed
 * and posting no message long-press event.
 */
package app.chat.message.holder;

import android.view.View;

public final class EmptyLongClickListener implements View.OnLongClickListener {
    public static final EmptyLongClickListener INSTANCE = new EmptyLongClickListener();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = DeprecatedMessageHolder.type;
        return false;
    }
}
