/*
 * Loads the "recharge_banner" banners and shows them in a FrameLayout supplied by the caller.
 * onCreate stores the container weakly, attaches the presenter and queues the request. The
 * response arrives in onFetchBanner, which inflates the banner layout into the container, sets 8
 * dp margins, hands over the banners and starts auto-scroll. onDestroyView detaches the presenter,
 * clears the container reference and stops scrolling. After that, a late response finds no
 * container and does nothing.
 */
package com.brivotec.recharge;

import d.a.net.parse.JsonObjectParser;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brivotec.chat.list.mvp.ChatBannerMvpView;
import com.brivotec.domain.ChatBanner;

import app.core.chat.R;
import app.chat.banner.BannerCarousel;
import app.chat.list2.BannerFetchCallback;
import app.chat.list2.ChatBannerPresenter;
import app.api.ChatroomInfoApi;
import app.parser.AppUtils;
import app.parser.ChatBannerParser;
import d.a.error.RequestError;

import java.lang.ref.WeakReference;
import java.util.List;

public class RechargeBannerHandler implements ChatBannerMvpView {
    public ChatBannerPresenter bannerService = new ChatBannerPresenter();
    /**
     * The container is held as a weak reference, so a pending request does not keep the view alive
     * after it is gone.
     */
    public WeakReference<FrameLayout> bannerContainer;


    public BannerCarousel bannerAdapter = new BannerCarousel();

    public void onCreate(FrameLayout bannerContainer) {
        // With a null container nothing is attached and no request is sent.
        if (bannerContainer == null) {
            return;
        }
        this.bannerContainer = new WeakReference<>(bannerContainer);

        bannerAdapter.source = "recharge";
        bannerService.attach(bannerContainer.getContext(), this);
        BannerFetchCallback fetchCallback = new BannerFetchCallback(bannerService);
        ((ChatroomInfoApi) bannerService.roomRepository.getService()).getBanner("recharge_banner")
                .enqueue(new JsonObjectParser<>(fetchCallback, ChatBannerParser.instance));
    }

    @Override
    public void onFetchBanner(RequestError err, List<ChatBanner> banners) {
        // A null or empty banner list ends here. The error is not checked on its own, so a failed
        // request that still supplies banners would display them.
        if (AppUtils.isEmptyCollection(banners)) {
            return;
        }

        // The container may have been cleared by onDestroyView or garbage-collected before the
        // response arrives; the banner is shown only if it is still there.
        if (bannerContainer != null && bannerContainer.get() != null) {
            FrameLayout container = bannerContainer.get();
            // With attachToRoot set to true, the layout is added into the container, and the call
            // returns the container itself.
            View root = LayoutInflater.from(container.getContext()).inflate(R.layout.chat_layout_banner, container, true);
            bannerAdapter.bindViews(root);
            // The left, top and bottom margins are 8 dp, and the right margin is 0. They are set
            // before setBanners so the items are laid out with them.
            bannerAdapter.itemMarginLeft = AppUtils.dpToPx(8.0F);
            bannerAdapter.itemMarginTop = AppUtils.dpToPx(8.0F);
            bannerAdapter.itemMarginRight = 0;
            bannerAdapter.itemMarginBottom = AppUtils.dpToPx(8.0F);
            bannerAdapter.setBanners(banners);
            bannerAdapter.startAutoScroll();
        }
    }

    public void onDestroyView() {
        bannerService.detach();
        // bannerContainer stays null if onCreate received a null container, so it is checked
        // before clearing.
        if (bannerContainer != null) {
            bannerContainer.clear();
        }
        bannerAdapter.stopAutoScroll();
    }
}
