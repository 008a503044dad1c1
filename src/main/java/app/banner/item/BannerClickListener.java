/*
 * Opens a tapped banner's link URL using the holder's context, then logs a click event with the
 * banner's id and link. A new listener is created on each bind, for that holder and banner.
 */
package app.banner.item;

import android.view.View;

import com.brivotec.network.domain.BannerInfo;

import app.analytics.events.CallEvents;
import app.links.UrlLauncher;

public final class BannerClickListener implements View.OnClickListener {

    public BannerClickListener(ImageBannerAdapter.ImageHolder holder, BannerInfo banner) {
        this.holder = holder;
        this.banner = banner;
    }
    public final BannerInfo banner;
    public final ImageBannerAdapter.ImageHolder holder;

    @Override
    public final void onClick(View view) {
        ImageBannerAdapter.ImageHolder holder = this.holder;
        BannerInfo banner = this.banner;
        UrlLauncher.getInstance().openUrl(banner.linkUrl, holder.context);
        CallEvents.logClickBanner(banner.id, banner.linkUrl);
    }

}
