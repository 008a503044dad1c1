/*
 * Shows the subscription plans as fixed-width cards and highlights the selected one. Just before
 * each bind, the adapter copies its selectedIndex, set by SkuSelectListener, into the holder. The
 * holder compares it with the position to choose border, margins and background. Card width is
 * worked out for each created view from screen width and item count. A plan flagged enabled is
 * shown unclickable under an overlay.
 */
package app.vip.subscription;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.mini.R;

import app.iap.price.PriceFormatter;
import app.model2.ChatRecord;
import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.util2.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class VipRechargeAdapter extends ItemAdapter {
    public List<ChatRecord> plans = new ArrayList<>();
    /**
     * -1 means no selection, so no card is highlighted until a plan is tapped.
     */
    public int selectedIndex = -1;

    /**
     * A null list gives an empty adapter. plans is a new list holding the given ones.
     */
    public VipRechargeAdapter(List<ChatRecord> plans) {
        if (plans != null) {
            this.plans.addAll(plans);
        }
        addAll(this.plans);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((RechargeViewHolder) holder).selectedIndex = selectedIndex;
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutRes) {
        View view = this.inflate(R.layout.vip_recharge_item, parent);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Context context = app.parser.AppUtils.getAppContext();
        // With three plans or fewer, each card is (screen width − 6 margins) / 3; with more, it is
        // (screen width − 7 margins) / 3.5. On a 1080 px screen with a 12 px margin that gives
        // (1080 − 72) / 3 = 336 px, or (1080 − 84) / 3.5 ≈ 284.6, truncated to 284 px.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.vip_recharge_item_margin);

        // more than three plans: show three and a half items per screen width
        int itemWidth = (int) ((getItemCount() > 3 ? (DeviceInfo.getScreenWidth() - margin * 7) / 3.5f : (DeviceInfo.getScreenWidth() - margin * 6) / 3.0f));

        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);

        return new RechargeViewHolder(view);
    }

    public static class RechargeViewHolder extends ItemViewHolder {
        public TextView priceView;
        public TextView discountView;
        public TextView timeView;
        public TextView descView;
        public View disableHolder;
        public View borderView;
        public CardView cardView;

        /**
         * Set by the adapter before each bind; -1 until then.
         */
        public int selectedIndex = -1;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            this.discountView = itemView.findViewById(R.id.vip_recharge_discount);
            this.timeView = itemView.findViewById(R.id.vip_recharge_time);
            this.priceView = itemView.findViewById(R.id.vip_recharge_price);
            this.disableHolder = itemView.findViewById(R.id.disable_holder);
            this.descView = itemView.findViewById(R.id.vip_recharge_desc);
            this.borderView = this.findView(R.id.vip_recharge_border);
            this.cardView = (CardView) this.findView(R.id.vip_recharge_card);
        }

        @Override
        public void attachItem(Object data, int position) {
            ChatRecord chatRecord = (ChatRecord) data;
            Context context = app.parser.AppUtils.getAppContext();

            int space = context.getResources().getDimensionPixelSize(R.dimen.vip_recharge_item_border_width);
            // The selected card gets margins equal to the border width, a visible border and the
            // selected background. Every other card gets zero margins, no border and the other
            // background colour.
            int marginSpace = this.selectedIndex == position ? space : 0;
            int borderViewVisibility = this.selectedIndex == position ? View.VISIBLE : View.GONE;
            this.cardView.setCardBackgroundColor(getContext().getResources().getColor(position == this.selectedIndex ? R.color.vip_selected_bg : R.color.ui_color_ffffff));
            this.borderView.setVisibility(borderViewVisibility);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.cardView.getLayoutParams();
            layoutParams.setMargins(marginSpace, marginSpace, marginSpace, marginSpace);
            this.cardView.setLayoutParams(layoutParams);

            // The time label puts status and title on two lines.
            this.timeView.setText(chatRecord.status + "\n" + chatRecord.title);
            this.priceView.setText(PriceFormatter.formatPrice(chatRecord));

            Resources resources = getContext().getResources();
            // avatarUrl supplies the description text here; null or empty shows nothing.
            this.descView.setText(TextUtils.isEmpty(chatRecord.avatarUrl) ? "" : chatRecord.avatarUrl);
            int padding = 0;

            // Cards at position 2 and later show the discount badge and use the dimen padding. The
            // first two hide it and use 10 dp. This depends only on position, not on the plan.
            if (position >= 2) {
                this.discountView.setVisibility(View.VISIBLE);
                padding = (int) context.getResources().getDimension(R.dimen.vip_extra_top_text_padding);
            } else {
                this.discountView.setVisibility(View.GONE);
                padding = app.parser.AppUtils.dpToPx(10.0f);
            }

            this.descView.setPaddingRelative(padding, 0, AppUtils.dpToPx(10.0f), 0);
            this.discountView.setBackground(resources.getDrawable(R.drawable.alaska_vipcard_badge_50off_square));
            this.timeView.setTextColor(resources.getColor(R.color.color_333333));

            // enabled marks the plan the user already holds, so its card cannot be clicked and is
            // covered by disableHolder.
            if (chatRecord.enabled) {
                itemView.setEnabled(false);
                this.disableHolder.setVisibility(View.VISIBLE);
            } else {
                this.disableHolder.setVisibility(View.GONE);
                itemView.setEnabled(true);
            }
        }
    }
}
