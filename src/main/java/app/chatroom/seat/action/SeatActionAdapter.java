/*
 * List adapter for the rows of a seat action popup. Each SeatAction holds a text resource, an icon
 * resource and an action id. The holder shows the text and icon, while the click listeners set by
 * the menus branch on the action id.
 */
package app.chatroom.seat.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.ui.holder.ItemViewHolder;

public class SeatActionAdapter extends MultiTypeAdapter<SeatActionAdapter.SeatAction,
    SeatActionAdapter.SeatActionHolder> {

  public SeatActionAdapter() {
    // Only one view type, 0, is registered, so every action uses the same row layout.
    addTypeWithLayout(0, LayoutIds.item_in_seat_action, SeatActionHolder.class);
  }

  public static final class SeatActionHolder extends ItemViewHolder<SeatAction> {
    public TextView nameView;
    public ImageView iconView;

    public SeatActionHolder(View itemView) {
      super(itemView);
      nameView = (TextView) findView(ViewIds.tv_seat_action_name);
      iconView = (ImageView) findView(ViewIds.iv_seat_action_icon);
    }

    @Override
    public void attachItem(SeatAction action, int position) {
      super.attachItem(action, position);
      // Both values are Android resource ids and are passed to the setters unchanged.
      nameView.setText(action.textRes);
      iconView.setImageResource(action.iconRes);
    }
  }

  public static final class SeatAction {
    public int iconRes;
    public int textRes;
    /**
     * Compared against fixed numbers in the click listeners' switch statements, so the ids used
     * when building a menu must match those cases.
     */
    public int actionId;

    public SeatAction(int iconRes, int textRes, int actionId) {
      this.iconRes = iconRes;
      this.textRes = textRes;
      this.actionId = actionId;
    }
  }
}
