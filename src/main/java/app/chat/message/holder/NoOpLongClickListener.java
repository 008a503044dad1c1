/*
 * Shared long-press listener for tip rows. It returns false, so the press is not consumed and no
 * message event is posted.
 */
package app.chat.message.holder;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = TipsMessageHolder.type;
        return false;
    }
}
