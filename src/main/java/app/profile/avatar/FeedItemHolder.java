/*
 * Sizes each feed cover cell when the holder is created, from the current screen width less a 56dp
 * margin.
 */
package app.profile.avatar;

import android.view.View;
import android.view.ViewGroup;

import com.video.mini.R;

import com.brivotec.network.domain.AlaskaFeed;

import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;

public final class FeedItemHolder extends ItemViewHolder<AlaskaFeed> {
    @ItemLayout(R.layout.item_avatar_feed)
    public FeedItemHolder(View itemView) {
        super(itemView);
        int screenWidth = DeviceInfo.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Four covers per row, each in a 3:4 portrait shape.
        float size = (screenWidth - app.parser.AppUtils.dpToPx(56.0f)) * 1.0f / 4;
        layoutParams.width = (int) size;
        // On a 1080px screen where 56dp converts to 168px, size is (1080 - 168) / 4 = 228, which
        // gives a 228 by 304 cell.
        layoutParams.height = (int) (size * 4 / 3);
        itemView.setLayoutParams(layoutParams);
    }
}
