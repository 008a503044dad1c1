/*
 * View holder for one bottom-menu row. It looks up its icon, name, switch and red-point views
 * once, then redraws them from a BottomMenuItem on every bind.
 */
package d.a.b.b.menuaction;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.ui.holder.ItemViewHolder;

/**
 * Fields set after construction can also leave action null, as the gather item briefly does.
 */
public class BottomMenuViewHolder extends ItemViewHolder {
    public BottomMenuItem item;
    /**
     * These initializers run after super(view) returns, so findView already has the item view.
     * switchView must come before switchDrawable, which reads from it.
     */
    public ImageView iconView = ((ImageView) findView(ViewIds.iv_menu_icon));
    public TextView nameView = ((TextView) findView(ViewIds.tv_menu_name));
    public ImageView switchView = ((ImageView) findView(ViewIds.iv_menu_switch));
    /**
     * Keeps the layout's own switch drawable so bind can put it back after a cool-time item on a
     * recycled view swapped in another image.
     */
    private final Drawable switchDrawable = this.switchView.getDrawable();
    public View redPointView = findView(ViewIds.view_red_point);

    public BottomMenuViewHolder(View view) {
        super(view);
    }

    public void bind(BottomMenuItem bottomMenuItem) {
        this.item = bottomMenuItem;
        this.iconView.setImageResource(bottomMenuItem.iconRes);
        this.nameView.setText(bottomMenuItem.titleRes);
        // Alpha is reset first because a recycled holder may still carry the 0.3 dimming from a
        // cool-time item.
        this.iconView.setAlpha(1.0f);
        // Cool time wins over switchState. For example, inCoolTime true with switchState 1 shows
        // the cool-time icon, not a selected switch.
        if (bottomMenuItem.inCoolTime) {
            this.iconView.setAlpha(0.3f);
            this.switchView.setVisibility(View.VISIBLE);
            this.switchView.setImageResource(DrawableIds.ic_menu_cool_time);
        } else if (bottomMenuItem.switchState >= 0) {
            this.switchView.setVisibility(View.VISIBLE);
            this.switchView.setImageDrawable(this.switchDrawable);
            // Any positive state selects the switch and 0 leaves it unselected.
            this.switchView.setSelected(bottomMenuItem.switchState > 0);
        } else {
            // A negative switchState hides the switch entirely.
            this.switchView.setVisibility(View.GONE);
        }
        this.redPointView.setVisibility(bottomMenuItem.showRedPoint ? View.VISIBLE : View.GONE);
    }

    @Override // app.ui.holder.ItemViewHolder
    public void attachItem(Object dataModel, int position) {
        // The cast is unchecked, so the adapter must only hand BottomMenuItem instances to this
        // holder.
        bind((BottomMenuItem) dataModel);
    }
}
