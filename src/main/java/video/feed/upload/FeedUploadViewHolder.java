/*
 * Cell of the upload grid. It sizes its cover image into a square from the screen width, then
 * binds the cover, the like count and the feed. The bound feed is kept so the delete flow can find
 * it later.
 */
package video.feed.upload;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.adapter.ItemLayout;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

public class FeedUploadViewHolder extends ItemViewHolder {
    public ImageView coverImage;
    public ImageView deleteButton;
    public TextView likeCount;
    /**
     * Replaced on each bind and read by DeleteFeedClickListener when the delete icon is clicked.
     */
    public AlaskaFeed feed;
    @ItemLayout(R.layout.item_feed_video_upload)
    public FeedUploadViewHolder(View view) {
        super(view);
        this.coverImage = (ImageView) findView(R.id.item_imageview);
        this.deleteButton = (ImageView) findView(R.id.item_type_delete);
        this.likeCount = (TextView) findView(R.id.item_feed_like_count);
        ImageView typeImage = (ImageView) findView(R.id.item_type_imageview);
        // Square cells, three per row with 12dp gaps
        int max = Math.max(3, 1);
        // Integer division truncates. For example, with a 1080 px screen where 12dp is 36 px,
        // (1080 - 2 * 36) / 3 = 336 px per side.
        int screenWidth = (DeviceInfo.getScreenWidth() - ((max - 1) * AppUtils.dpToPx(12.0f))) / max;
        if (this.coverImage != null) {
            ViewGroup.LayoutParams layoutParams = this.coverImage.getLayoutParams();
            // Layout params are set again only when the size differs, which avoids an extra layout
            // request on rebinds that change nothing.
            if (layoutParams.width != screenWidth || layoutParams.height != screenWidth) {
                layoutParams.width = screenWidth;
                layoutParams.height = screenWidth;
                this.coverImage.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void attachItem(Object dataModel, int position) {
        bindFeed((AlaskaFeed) dataModel);
    }

    public void bindFeed(AlaskaFeed feed) {
        // Glide.with(view) ties the request to that view. The same grey colour serves as
        // placeholder and as error image, and the URL comes from feed.description.
        this.feed = feed;
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.coverImage)
                .load(feed.description)
                .placeholder(R.color.color_cccccc))
                .error(R.color.color_cccccc))
                .into(this.coverImage);
        // String.valueOf keeps the int from being taken as a string resource id.
        this.likeCount.setText(String.valueOf(feed.index));
    }
}
