/*
 * Wraps a popup window of user actions, with a recycler adapter and holder that render each
 * ActionItem as an icon and a title. The tag string is kept for callers, and UserActionHandler
 * passes it under the room_id key in an analytics event. dismiss closes the window only when one
 * is set and currently showing.
 */
package d.a.b.b.o.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import com.brivotec.ui.widgets.RelativePopupWindow;

public class ActionPopup {
    public RelativePopupWindow popupWindow;
    public final String tag;

    public static class ActionAdapter extends ItemAdapter {
        public ActionAdapter() {
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            ActionHolder actionHolder = new ActionHolder(inflate(LayoutIds.item_action_item, viewGroup));
            getItemCount();
            return actionHolder;
        }
    }

    public static class ActionHolder extends ItemViewHolder<ActionItem> {
        public TextView titleView;
        public ImageView iconView;

        public ActionHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(ViewIds.tv_item);
            this.iconView = (ImageView) view.findViewById(ViewIds.iv_item);
        }

        @Override
        public void attachItem(ActionItem actionItem, int position) {
            super.attachItem(actionItem, position);
            // Resolves the drawable through the holder's context on each bind, so iconRes must be
            // a valid drawable id or getDrawable throws Resources.NotFoundException.
            this.iconView.setImageDrawable(getContext().getResources().getDrawable(actionItem.iconRes));
            // The int overload of setText reads titleRes as a string resource id, not as a number
            // to display.
            this.titleView.setText(actionItem.titleRes);
        }
    }

    public ActionPopup(String tag) {
        this.tag = tag;
    }

    /**
     * Returns true only when this call closed a showing window; calls made before popupWindow is
     * set, or after it closed, return false and change nothing.
     */
    public boolean dismiss() {
        if (this.popupWindow == null || !this.popupWindow.isShowing()) {
            return false;
        }
        this.popupWindow.dismiss();
        return true;
    }
}
