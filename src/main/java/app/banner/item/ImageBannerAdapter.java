/*
 * Supplies image banners to the pager. It inherits list storage and view reuse from the base
 * adapter, inflates one image layout for each new holder, and binds each BannerInfo in three
 * steps: it logs a first impression, loads the image with Glide and attaches a click listener.
 * Because the adapter reports itself as infinite, the pager can show two or more banners as an
 * endless cycle.
 */
package app.banner.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivotec.network.domain.BannerInfo;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.banner.pager.BaseBannerAdapter;
import app.ui.holder.ItemViewHolder;

import java.util.List;

import com.bumptech.glide.Glide;
public class ImageBannerAdapter extends BaseBannerAdapter<BannerInfo> {

    public ImageBannerAdapter(@NonNull List<BannerInfo> items) {
        super(items);
    }

    @Override
    public boolean isInfinite() {
        // When there are two or more banners, this makes the pager report Integer.MAX_VALUE pages,
        // so swiping wraps from the last banner back to the first.
        return true;
    }

    @Override
    public ItemViewHolder createViewHolder(Context context, ViewGroup container, int position) {
        // The base createView normally sets the inflater before calling this method, so this check
        // only matters when the method is called directly.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View itemView = inflater.inflate(R.layout.layout_banner_image, container, false);
        return new ImageHolder(itemView);
    }

    public static class ImageHolder extends ItemViewHolder {
        public ImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView)this.findView(R.id.banner_image);
        }

        @Override
        public void attachItem(Object data, int position) {
            this.bind((BannerInfo) data);
        }

        public void bind(BannerInfo data) {
            // report each banner's impression only once
            if (!data.shown) {
                CallEvents.logShowBanner(data.id, data.linkUrl);
                data.shown = true;
            }
            // The same grey colour is used while loading and on error, so a failed image leaves a
            // grey block.
            Glide.with(this.context).load(data.imageUrl).error(R.color.color_cccccc).placeholder(R.color.color_cccccc).into(this.imageView);
            // A new listener is attached on every bind because cached views are rebound to other
            // banners, and a click must reach the banner currently shown.
            this.imageView.setOnClickListener(new BannerClickListener(this, data));
        }
    }
}
