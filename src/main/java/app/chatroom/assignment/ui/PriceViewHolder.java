/*
 * Shows one price slot as a fixed-width cell: the label as its title, the seat count as a
 * per-minute rate, and a selected look when the slot is active.
 */
package app.chatroom.assignment.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.parser.AppUtils;
import app.room.model.Slot;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;

import kotlin.Lazy;

public final class PriceViewHolder extends ItemViewHolder {

    public final Lazy priceContainer;

    public final Lazy priceText;

    public final Lazy priceTitle;

    /**
     * The constructor also fixes the item width: screen width minus 45 dp, divided by three and
     * rounded down; for example, a 1080 px screen at 3x density gives (1080 - 135) / 3 = 315 px.
     */
    public PriceViewHolder(View itemView) {
        super(itemView);
        // Child views are resolved lazily on first bind through the lookup functions.
        this.priceTitle = app.util3.AppUtils.lazyValue(new PriceTitleLookup(itemView));
        this.priceText = app.util3.AppUtils.lazyValue(new PriceTextLookup(itemView));
        this.priceContainer = app.util3.AppUtils.lazyValue(new PriceContainerLookup(itemView));
        // Three price items share one row.
        itemView.getLayoutParams().width = (int) Math.floor((((double) (DeviceInfo.getScreenWidth() - AppUtils.dpToPx(45.0f))) * 1.0d) / ((double) 3));
    }

    @Override
    public void attachItem(Object item, int position) {
        Slot data = (Slot) item;
        if (data != null) {
            ((TextView) this.priceTitle.getValue()).setText(data.label);
            ((TextView) this.priceText.getValue()).setText(data.seatCount + "/min");
            // The row, the container and the price text all take the active flag, so the whole
            // cell highlights together.
            this.itemView.setSelected(data.active);
            ((RelativeLayout) this.priceContainer.getValue()).setSelected(data.active);
            ((TextView) this.priceText.getValue()).setSelected(data.active);
        }
    }
}
