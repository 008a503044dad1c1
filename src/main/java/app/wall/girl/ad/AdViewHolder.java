/*
 * List item holder for a wall ad. It takes the same height as a wall card, loads the ad image with
 * Glide, and opens the ad when the image is tapped.
 */
package app.wall.girl.ad;

import android.view.View;
import android.widget.ImageView;

import com.brivotec.network.domain.AdWrapper;
import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.ui.holder.ItemViewHolder;
import app.wall.girl.holder.GirlWallViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class AdViewHolder extends ItemViewHolder {
    public ImageView adImage;

    @ItemLayout(R.layout.item_girl_wall_ad)
    public AdViewHolder(View itemView) {
        super(itemView);
        GirlWallViewHolder.adjustItemHeight(itemView);
        this.adImage = (ImageView) findView(R.id.wall_ad_image);
    }

    @Override
    public void attachItem(Object data, int position) {
        AdWrapper item = (AdWrapper) data;
        bindAd(item);
    }

    public void bindAd(AdWrapper ad) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(ad.adTitle)
                .error(R.color.color_cccccc))
                .placeholder(R.color.color_cccccc))
                .into(adImage);

        // A new listener is set on every bind, so a recycled holder opens the ad it currently
        // shows.
        adImage.setOnClickListener(new AdClickListener(this, ad));
    }
}
