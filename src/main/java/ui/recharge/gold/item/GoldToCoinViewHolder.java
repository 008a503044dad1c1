/*
 * List item holder for a gold to coin row: the constructor finds three required child views under
 * the root view and wraps them in a TitleSubtitleBinding, and attachItem shows a TimeRange's two
 * times in the binding's text views. The binding is built once per holder and reused each time a
 * new item is attached.
 */
package ui.recharge.gold.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.mini.R;

import app.model2.TimeRange;
import app.ui.binding3.TitleSubtitleBinding;
import app.ui.holder.ItemViewHolder;

public class GoldToCoinViewHolder extends ItemViewHolder {
    public TitleSubtitleBinding binding;

    public GoldToCoinViewHolder(View itemView) {
        super(itemView);

        // All lookups start from root_view, so the three children must sit inside that view in the
        // item layout.
        final View rootView = findView(R.id.root_view);
        final View v = rootView.findViewById(R.id.gold_to_coin_btn);
        // Each required child is checked on its own, and a missing one fails at once with an
        // exception naming that resource, not later with a bare null dereference.
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.gold_to_coin_btn));
        }
        final View v2 = rootView.findViewById(R.id.item_coin_count);
        if (v2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.item_coin_count));
        }
        final View v3 = rootView.findViewById(R.id.item_gold_count);
        if (v3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.item_gold_count));
        }
        // The root view is passed twice, as the binding's root and as its last layout argument;
        // all casts require these exact widget types in the layout.
        this.binding = new TitleSubtitleBinding((LinearLayout) rootView, (LinearLayout) v, (TextView) v2, (TextView) v3, (LinearLayout) rootView);
    }

    @Override
    public void attachItem(Object item, int position) {
        this.bindData((TimeRange) item);
    }

    public void bindData(TimeRange item) {
        // startTime goes to the subtitle and endTime to the title, each as its plain decimal
        // string; for example a start of 5 shows as "5".
        this.binding.subtitleText.setText(String.valueOf(item.startTime));
        this.binding.titleText.setText(String.valueOf(item.endTime));
    }
}
