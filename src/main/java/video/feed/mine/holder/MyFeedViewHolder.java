/*
 * Grid cell for a user's own feed list: it loads the cover image with Glide and shows the count
 * held in the feed's index field.
 */
package video.feed.mine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.adapter.ItemLayout;
import app.ui.holder.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

public class MyFeedViewHolder extends ItemViewHolder {
    public ImageView coverImage;
    public TextView likeCount;

    @ItemLayout(R.layout.item_me_feed)
    public MyFeedViewHolder(View itemView) {
        super(itemView);
        this.coverImage = (ImageView) findView(R.id.item_feed_cover);
        this.likeCount = (TextView) findView(R.id.item_feed_like_count);
    }

    @Override
    public void attachItem(Object dataModel, int position) {
        // The data model must be an AlaskaFeed, or this cast throws ClassCastException.
        bindFeed((AlaskaFeed) dataModel);
    }

    /**
     * The image URL is read from feed.description. The same grey colour is used as placeholder and
     * as error image, so a failed load looks like one still in progress.
     */
    public void bindFeed(AlaskaFeed feed) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(feed.description)
                .placeholder(R.color.color_cccccc))
                .error(R.color.color_cccccc))
                .into(this.coverImage);
        // The int is turned into text first, because an int passed straight to setText would be
        // taken as a string resource id.
        this.likeCount.setText(String.valueOf(feed.index));
    }
}
