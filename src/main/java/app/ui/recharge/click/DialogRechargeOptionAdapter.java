/*
 * Supplies the recharge dialog's row holders: RecyclerView's onCreateViewHolder is routed through
 * createOptionViewHolder, where the view type picks the layout and holder class.
 */
package app.ui.recharge.click;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.alaska.options.RechargeOptionAdapter;
import app.recharge.ui.DiscountRechargeHolder;
import app.recharge.ui.VipIconHolder;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.video.mini.R;

public  class DialogRechargeOptionAdapter extends RechargeOptionAdapter {
    @NonNull
    public  RechargeFragment.OptionViewHolder createOptionViewHolder(@NonNull ViewGroup parent, int positionIndex) {
        // Type 2 builds a VIP row, type 3 a discount row over the encourage dialog item layout,
        // and every other type, including 0 and 1, falls to the default dialog row; placing
        // default first does not change which case matches.
        switch (positionIndex) {
            default:
                return this.createDefaultViewHolder(parent);
            case 2:
                return new VipIconHolder(inflate(R.layout.recharge_dialog_vip_item, parent));
            case 3:
                return new DiscountRechargeHolder(inflate(R.layout.alaska_encourage_dialog_item, parent));
        }
    }

    /**
     * Builds a DialogOptionViewHolder over the dialog list item layout, the holder used for every
     * view type other than 2 and 3.
     */
    public RechargeFragment.OptionViewHolder createDefaultViewHolder(ViewGroup parent) {
        return new DialogOptionViewHolder(inflate(R.layout.recharge_dialog_list_item, parent));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Routed through createOptionViewHolder so RecyclerView uses the same type switch.
        return this.createOptionViewHolder(parent, viewType);
    }
}
