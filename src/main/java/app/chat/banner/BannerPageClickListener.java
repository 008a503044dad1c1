/*
 * Bridges a page view's click to the adapter's item click listener, carrying the position captured
 * when the page was instantiated.
 */
package app.chat.banner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

public final class BannerPageClickListener implements View.OnClickListener {

    public final BannerCarousel.BannerPagerAdapter adapter;

    public final ImageView imageView;

    public final int position;

    public BannerPageClickListener(BannerCarousel.BannerPagerAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        BannerCarousel.BannerPagerAdapter pagerAdapter = this.adapter;
        ImageView view = this.imageView;
        int index = this.position;
        // The listener is read at click time, so one set after the page was created still applies;
        // when it is null the click is ignored.
        AdapterView.OnItemClickListener onItemClickListener = pagerAdapter.itemClickListener;
        if (onItemClickListener != null) {
            // Passes a null parent and uses the position as both position and id.
            onItemClickListener.onItemClick(null, view, index, index);
        }
    }
}
