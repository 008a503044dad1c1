/*
 * Forwards each click to the wrapped listener and does nothing when that listener is null. Holders
 * can therefore attach it even when no handler was supplied.
 */
package app.chat.room.item2;

import android.view.View;

public final class DelegateClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    public DelegateClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
