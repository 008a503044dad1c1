/*
 * Drives the banner carousel inside a chat room. bindView must run first: it finds the banner
 * view, attaches the presenter and configures the carousel, and unbindView undoes this by stopping
 * auto-scroll and detaching the presenter. switchMode decides whether banners are shown, taking
 * them from BannerCache or requesting them by type. onFetchBanner then fills the carousel or hides
 * the view.
 */
package com.brivotec.chat.list;

import d.a.net.parse.JsonObjectParser;

import android.view.View;

import androidx.annotation.Nullable;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.list.mvp.ChatBannerMvpView;
import com.brivotec.chat.widgets.ChatInfiniteViewPager;
import com.brivotec.domain.ChatBanner;

import app.chat3.BannerCache;
import app.chat.banner.BannerCarousel;
import app.chat.list2.CachingBannerFetchCallback;
import app.chat.list2.ChatBannerPresenter;
import app.chatroom.overlay.BasePresenter;
import app.parser.AppUtils;
import app.parser.ChatBannerParser;
import d.a.error.RequestError;

import java.util.List;

public class ChatInnerBannerHelper extends BasePresenter implements ChatBannerMvpView {

  public final String bannerType;
  public ChatBannerPresenter presenter;
  public View bannerView;
  public BannerCarousel bannerAdapter;

  public ChatInnerBannerHelper(@Nullable String type) {
    super();
    this.presenter = new ChatBannerPresenter();
    this.bannerAdapter = new BannerCarousel();
    this.bannerType = type;
  }

  public void bindView(ChatRoomView chatRoomView, int id) {
    super.bindView(chatRoomView);
    this.bannerView = chatRoomView.findViewById(id);
    this.presenter.attach(chatRoomView.getShowDialogActivity(), this);
    bannerAdapter.bindViews(this.bannerView);
    ChatInfiniteViewPager mViewPager = bannerAdapter.viewPager;
    if (mViewPager != null) mViewPager.setParentIntercept(true);
    this.bannerAdapter.indicatorEnabled = false;
    // A type of "icon1" tags the carousel source as "in_room_1"; any other type, null included,
    // gives "in_room_2".
    this.bannerAdapter.source = "icon1".equals(this.bannerType) ? "in_room_1" : "in_room_2";
    this.bannerAdapter.ratioLayoutEnabled = false;
  }

  public void notifyDataSetChanged() {
    if (bannerAdapter.pagerAdapter != null) {
      bannerAdapter.pagerAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void switchMode() {
    // Does nothing until bindView has set the banner view.
    if (bannerView == null) return;
    if (isModeOne()) {
      // In mode one, an "icon2" type neither fetches nor changes visibility. Other types use the
      // cached banners when the cache is not empty, and otherwise request them with a callback
      // that caches the result.
      if (!"icon2".equals(bannerType)) {
        // cached banners are shown directly, otherwise they are requested
        if (BannerCache.getInstance().banners.isEmpty()) {
          CachingBannerFetchCallback callback = new CachingBannerFetchCallback(presenter);
          presenter.roomRepository.getService().getBanner(bannerType).enqueue(new JsonObjectParser<>(callback, ChatBannerParser.instance));
        } else {
          presenter.getView().onFetchBanner(null, BannerCache.getInstance().banners);
        }
      }
    } else {
      bannerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onFetchBanner(RequestError error, List<ChatBanner> banners) {
    // An empty or null list hides the banner. A non-empty one replaces the carousel contents,
    // shows the view and starts auto-scroll, which unbindView stops.
    if (AppUtils.isNotEmptyCollection(banners)) {
      this.bannerAdapter.setBanners(banners);
      this.bannerView.setVisibility(View.VISIBLE);
      bannerAdapter.startAutoScroll();
    } else {
      if (this.bannerView != null)
        this.bannerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void unbindView() {
    super.unbindView();
    bannerAdapter.stopAutoScroll();
    presenter.detach();
  }
}
