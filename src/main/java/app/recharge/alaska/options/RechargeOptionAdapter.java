/*
 * Chooses the row layout and holder for each recharge option from its type string. getItemViewType
 * maps with_vip to 2, limit_num to 3 and anything else to 1. createOptionViewHolder switches on
 * those same numbers, so a new type must be added to both.
 */
package app.recharge.alaska.options;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.video.mini.R;

import app.recharge.ui.RechargeOptionHolder;
import app.recharge.ui.VipIconHolder;

public class RechargeOptionAdapter extends RechargeFragment.OptionAdapter {
    @Override
    public int getItemViewType(int i) {
        // Matching is case-insensitive and called on the literal, so a null type falls through to
        // 1 without failing. The cast requires every item to be an AlaskaRechargeOption.
        AlaskaRechargeOption alaskaRechargeOption = (AlaskaRechargeOption) getItem(i);
        if ("with_vip".equalsIgnoreCase(alaskaRechargeOption.type)) {
            return 2;
        }
        if ("limit_num".equalsIgnoreCase(alaskaRechargeOption.type)) {
            return 3;
        }
        return 1;
    }

    @Override
    @NonNull
    public RechargeFragment.OptionViewHolder createOptionViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (i) {
            case 2:
                return new VipIconHolder(inflate(R.layout.alaska_vip_option_list_item, viewGroup));
            case 3:
                return new RechargeOptionHolder(inflate(R.layout.alaska_encourage_item, viewGroup));
            default:
                return new RechargeOptionViewHolder(inflate(R.layout.alaska_recharge_option_list_item, viewGroup));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // RecyclerView's creation call is routed through createOptionViewHolder, so the
        // type-to-layout switch lives in one place.
        return createOptionViewHolder(viewGroup, i);
    }
}
