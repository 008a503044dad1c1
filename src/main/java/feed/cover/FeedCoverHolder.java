/*
 * Shows a feed's cover image in a cell, four to a row, sized once from the screen width when the
 * holder is created. Binding casts the item to AlaskaFeed and loads its description field as the
 * image source.
 */
package feed.cover;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

import app.util2.DeviceInfo;
import com.bumptech.glide.Glide;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;

public class FeedCoverHolder extends ItemViewHolder {
    public ImageView coverImage;

    @ItemLayout(R.layout.item_feed_cover)
    public FeedCoverHolder(View itemView) {
        super(itemView);
        int screenWidth = DeviceInfo.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = (int) ((screenWidth - app.parser.AppUtils.dpToPx(56.0f)) * 1.0f / 4.0f);
        // Height comes from the already truncated width: a width of 229 gives 916 / 3 = 305.
        layoutParams.height = (layoutParams.width * 4) / 3;
        itemView.setLayoutParams(layoutParams);
        this.coverImage = (ImageView) findView(R.id.image_video_cover);
    }

    @Override
    public void attachItem(Object item, int position) {
        bindFeed((AlaskaFeed) item);
    }

    public void bindFeed(AlaskaFeed feed) {
        // Loading and failure both show the same color_f5f5f5 color.
        Glide.with(this.context).load(feed.description).error(R.color.color_f5f5f5).placeholder(R.color.color_f5f5f5).into(this.coverImage);
    }
}
