/*
 * Binds a banner row: the bound item is cast to BannerWrapper and passed to the base holder, and
 * its banner list goes to the item view when that view is a TopWallBannerView.
 */
package app.home.tabs;

import android.view.View;

import app.ui.holder.ItemViewHolder;
import com.brivotec.network.domain.BannerWrapper;
import com.video.live.ui.banner.TopWallBannerView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends ItemViewHolder {

    public BannerViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void attachItem(Object obj, int position) {
        // The cast throws ClassCastException for any other non-null type. A null item passes and
        // yields a null banner list.
        BannerWrapper bannerWrapper = (BannerWrapper) obj;
        super.attachItem(bannerWrapper, position);

        View view = this.itemView;
        // Any other kind of item view is left untouched.
        TopWallBannerView topWallBannerView = view instanceof TopWallBannerView ? (TopWallBannerView) view : null;
        if (topWallBannerView != null) {
            topWallBannerView.setupBanner(bannerWrapper != null ? bannerWrapper.banners : null);
        }
    }
}
