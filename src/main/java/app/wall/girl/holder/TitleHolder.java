/*
 * Binds a TitleConfig into a title row with an optional icon, the title text and an optional enter
 * arrow. Child views are looked up through lazy values on first use. Clicks on the whole row are
 * routed to a TitleClickListener built around this holder.
 */
package app.wall.girl.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.live.ui.wall.holder.TitleConfig;
import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;

import kotlin.Lazy;
public final class TitleHolder extends ItemViewHolder {

    public static final int DEFAULT_OFFSET = 0;

    public final Lazy<ImageView> iconView = AppUtils.lazyValue(() -> findChild(R.id.icon_iv));
    public final Lazy<ImageView> enterIconView = AppUtils.lazyValue(() -> findChild(R.id.enter_icon_iv));
    public final Lazy<TextView> titleView = AppUtils.lazyValue(() -> findChild(R.id.title_tv));

    public TitleConfig config;

    @ItemLayout(R.layout.girl_wall_title_item_layout)
    public TitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(Object item, int position) {
        if (item == null) {
            return;
        }
        this.config = (TitleConfig) item;
        // An iconResId of 0 means no icon, so the view is removed from the layout with GONE rather
        // than left as an empty slot.
        if (this.config.iconResId != 0) {
            iconView.getValue().setVisibility(View.VISIBLE);
            iconView.getValue().setImageResource(this.config.iconResId);
        } else {
            iconView.getValue().setVisibility(View.GONE);
        }
        String title = this.config.title;
        titleView.getValue().setText(title == null ? "" : title);
        // In right-to-left layouts the arrow is turned 180 degrees so that it points the mirrored
        // way.
        enterIconView.getValue().setRotation(app.parser.AppUtils.isRtlMode(getContext()) ? 180 : 0);
        enterIconView.getValue().setVisibility(this.config.showEnterIcon ? View.VISIBLE : View.GONE);
    }

    private <T extends View> T findChild(int viewId) {
        return itemView.findViewById(viewId);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // Set after the super call so that clicks on the row reach the TitleClickListener built on
        // this holder.
        this.itemView.setOnClickListener(new TitleClickListener(this));
    }
}
