/*
 * Binds an invite entry to an option row, showing its reason text and highlighting the row when
 * the invite is accepted.
 */
package app.chatroom.assignment.ui;

import app.util3.AppUtils;

import android.view.View;
import android.widget.TextView;

import app.room.model.Invite;
import app.ui.holder.ItemViewHolder;

import kotlin.Lazy;

public final class OptionViewHolder extends ItemViewHolder {

    public final Lazy label;

    public OptionViewHolder(View itemView) {
        super(itemView);
        // The label is looked up on first use rather than in the constructor.
        this.label = AppUtils.lazyValue(new OptionTextLookup(itemView));
    }

    @Override
    public void attachItem(Object item, int position) {
        Invite data = (Invite) item;
        // A null item leaves the row showing whatever it displayed last.
        if (data != null) {
            ((TextView) this.label.getValue()).setText(data.reason);
            ((TextView) this.label.getValue()).setSelected(data.accepted);
        }
    }
}
