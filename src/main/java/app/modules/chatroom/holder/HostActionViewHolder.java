package app.modules.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.modules.chatroom.domain.HostAction;
import app.ui.holder.ItemViewHolder;

import core.app.chatroom.R;

/**
 * Row of the owner's "more" menu (item_popup_more_action): the action's icon and label.
 */
public class HostActionViewHolder extends ItemViewHolder<HostAction> {
    public final ImageView iconView;
    public final TextView textView;

    public HostActionViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.action_icon);
        textView = itemView.findViewById(R.id.action_text);
    }

    @Override
    public void attachItem(HostAction item, int position) {
        iconView.setImageResource(item.iconRes);
        textView.setText(item.textRes);
    }
}
