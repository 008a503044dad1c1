/*
 * Shows the banner carousel as a list item. Each attach binds the carousel to the frame container,
 * sets an 8 dp margin on every side of each banner, and loads the banners held in ChatBannerCache,
 * so the shown item data plays no part.
 */
package app.chat.room.item;

import android.view.View;
import android.widget.FrameLayout;

import app.chat.ViewIds;
import app.chat.banner.BannerCarousel;
import chat.list.main.ChatBannerCache;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import com.brivotec.domain.ChatRoom;

public class BannerViewHolder extends ItemViewHolder {
    public final FrameLayout bannerContainer = ((FrameLayout) findView(ViewIds.fl_banner_container));
    public final BannerCarousel bannerHelper = new BannerCarousel();

    /**
     * The container is bound before the margins and banners are set, and all of this is repeated
     * on every attach.
     */
    public void setupBanner() {
        this.bannerHelper.bindViews(this.bannerContainer);
        BannerCarousel carousel = this.bannerHelper;
        int margin = AppUtils.dpToPx(8.0f);
        carousel.itemMarginLeft = margin;
        carousel.itemMarginRight = margin;
        carousel.itemMarginTop = margin;
        carousel.itemMarginBottom = margin;
        this.bannerHelper.setBanners(ChatBannerCache.banners);
    }

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachItem(Object o, int position) {
        ChatRoom room = (ChatRoom) o;
        setupBanner();
    }
}
