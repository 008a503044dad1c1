/*
 * Empty grid cell that binds nothing. It only sizes its root view to the same square as the
 * private video thumbnails: three columns across the screen width, minus two 12 dp gaps.
 */
package d.y.a.h.p.m1.holder;

import android.view.View;
import android.view.ViewGroup;

import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;

public class PlaceholderViewHolder extends ItemViewHolder<Object>
{
    @Override
    public void attachItem(Object o, int n) {
    }

    @ItemLayout(R.layout.item_placeholder)
    public PlaceholderViewHolder(final View view) {
        super(view);
        // Math.max(3, 1) is always 3, so the column count is fixed.
        final int max = Math.max(3, 1);
        // Subtracts the gaps between columns, e.g. (1080 - 2 * 36) / 3 = 336 px when 12 dp is 36 px.
        final int size = (DeviceInfo.getScreenWidth() - AppUtils.dpToPx(12.0f) * (max - 1)) / max;
        final ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        // The layout params are written back only when the size differs, which avoids a needless
        // layout request on each construction.
        if (layoutParams.width != size || layoutParams.height != size) {
            layoutParams.width = size;
            layoutParams.height = size;
            this.itemView.setLayoutParams(layoutParams);
        }
    }
}
