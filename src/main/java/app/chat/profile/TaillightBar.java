package app.chat.profile;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.brivotec.domain.Taillight;
import com.video.mini.R;

import java.util.List;

import app.parser.AppUtils;

/**
 * Row of taillight icons (small badges after a user's name) inside the taillight_ll container of
 * an item view. At most maxCount icons are shown; the row is hidden when there are none.
 */
public final class TaillightBar {
    public final LinearLayout container;
    public final int maxCount;

    public TaillightBar(View itemView, int maxCount) {
        this.container = itemView.findViewById(R.id.taillight_ll);
        this.maxCount = maxCount;
    }

    public void show(List<Taillight> taillights) {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        int shown = 0;
        if (taillights != null) {
            int height = AppUtils.dpToPx(16f);
            for (Taillight taillight : taillights) {
                if (shown >= maxCount) {
                    break;
                }
                if (taillight == null || TextUtils.isEmpty(taillight.getImageUrl())) {
                    continue;
                }
                ImageView icon = new ImageView(container.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, height);
                params.setMarginStart(AppUtils.dpToPx(2f));
                icon.setLayoutParams(params);
                icon.setAdjustViewBounds(true);
                Glide.with(icon).load(taillight.getImageUrl()).into(icon);
                container.addView(icon);
                shown++;
            }
        }
        container.setVisibility(shown > 0 ? View.VISIBLE : View.GONE);
    }
}
