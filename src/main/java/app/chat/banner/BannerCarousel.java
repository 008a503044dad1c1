/*
 * Runs a banner carousel on a view pager. bindViews must run first, because setBanners
 * dereferences both the pager and the indicator. setBanners sizes the pager from the first
 * banner's aspect ratio and wraps a BannerPagerAdapter in an InfinitePagerAdapter. It also
 * installs a page listener that logs each position's impression once, plus a touch listener that
 * pauses and resumes scrolling. Auto-scroll is a runnable that reposts itself every 3000 ms on a
 * main-thread handler. The scroll runnable and the page listener share currentPosition and
 * shownPositions.
 */
package app.chat.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.support.v7.app.FixImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.brivotec.chat.widgets.ChatInfiniteViewPager;
import com.brivotec.chat.widgets.ChatPageIndicator;
import com.brivotec.domain.ChatBanner;
import com.brivotec.ui.widgets.viewpager.InfiniteViewPager;
import com.brivotec.ui.widgets.viewpager.ViewPagerEx;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.chat.image.RoundedCornersTransform;
import chat.room.effect.SvgaLoader;
import app.util2.DeviceInfo;
import app.parser.AppUtils;
import d.a.l1.click.pager.InfinitePagerAdapter;
import app.chat.stats.ChatRoomAnalytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.Glide;
public final class BannerCarousel {
   /**
    * The handler is static and shared by every carousel; removeCallbacks(autoScrollTask) removes
    * only this instance's runnable.
    */
   public static Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Each tick advances one page and schedules the next, so the loop stops only when the runnable
    * is removed from mainHandler.
    */
   public Runnable autoScrollTask = new Runnable() {
      @Override
      public void run() {
         BannerCarousel carousel = BannerCarousel.this;
         // currentPosition only grows here and is never wrapped; onPageScrolled overwrites it, so
         // after a swipe the next tick continues from the swiped-to page.
         ++carousel.currentPosition;
         BannerCarousel.this.viewPager.setCurrentItem(carousel.currentPosition);
         mainHandler.postDelayed(this, 3000L);
      }
   };
   public int currentPosition = 0;
   public int itemMarginBottom;
   public int itemMarginLeft;
   public int itemMarginRight;
   public int itemMarginTop;
   public ChatPageIndicator indicator;
   public boolean indicatorEnabled = true;
   public BannerCarousel.BannerPagerAdapter pagerAdapter;
   public boolean ratioLayoutEnabled = true;
   public int screenWidth;
   /**
    * Positions already logged as impressions. stopAutoScroll clears it, which includes every touch
    * down or move, so a page can be logged again afterwards.
    */
   public Set<Integer> shownPositions = new HashSet<>();
   public String source = "chatroom";
   public ChatInfiniteViewPager viewPager;
   /**
    * Kept so the next setBanners call can detach the previous listener.
    */
   private ViewPagerEx.OnPageChangeListener activePageChangeListener;

   /**
    * Each margin is 8 dp. The screen width is read once here and not re-read by setBanners.
    */
   public BannerCarousel() {
      int width = DeviceInfo.getScreenWidth();
      this.screenWidth = width;
      this.itemMarginLeft = AppUtils.dpToPx(8.0F);
      this.itemMarginRight = AppUtils.dpToPx(8.0F);
      this.itemMarginTop = AppUtils.dpToPx(8.0F);
      this.itemMarginBottom = AppUtils.dpToPx(8.0F);
   }

   /**
    * Returns true only when the adapter holds more than one banner, and pushes the same flag to
    * the pager. With one banner the pager can't be swiped, the indicator is hidden and auto-scroll
    * never starts.
    */
   public final boolean updateScrollable() {
      boolean scrollable;
      if (this.pagerAdapter != null && this.pagerAdapter.getCount() > 1) {
         scrollable = true;
      } else {
         scrollable = false;
      }

      ChatInfiniteViewPager pager = this.viewPager;
      if (pager != null) {
         pager.setScrollable(scrollable);
      }

      return scrollable;
   }

   @SuppressLint({"ClickableViewAccessibility"})
   public final void setBanners(final List<ChatBanner> banners) {
      // A null list leaves everything untouched; an empty list still installs an empty adapter.
      if (banners == null) {
         return;
      }
      // Removes the pending tick before it is posted again below; otherwise two copies would queue
      // and the carousel would advance twice per period.
      mainHandler.removeCallbacks(this.autoScrollTask);
      if (AppUtils.isNotEmptyCollection(banners) && this.ratioLayoutEnabled) {
         ChatBanner firstBanner = banners.get(0);
         ChatInfiniteViewPager pager = this.viewPager;
         if (pager != null && firstBanner != null) {
            int bannerHeight = firstBanner.height;
            int bannerWidth = firstBanner.width;
            // Zero dimensions skip resizing, which avoids dividing by zero.
            if (bannerHeight != 0 && bannerWidth != 0) {
               ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
               int width = this.screenWidth;
               // Example: screen 1080 px, margins 24 px each, banner 750x300. This gives
               // 1032*300/750 = 412 (integer division), plus 48, so a height of 460.
               layoutParams.height = (width - this.itemMarginLeft - this.itemMarginRight) * bannerHeight / bannerWidth + this.itemMarginTop + this.itemMarginBottom;
               layoutParams.width = width;
               this.viewPager.setLayoutParams(layoutParams);
            }
         }
      }

      BannerCarousel.BannerPagerAdapter adapter = new BannerCarousel.BannerPagerAdapter(this.viewPager, banners, this.ratioLayoutEnabled);
      this.pagerAdapter = adapter;
      adapter.marginLeft = this.itemMarginLeft;
      adapter.marginRight = this.itemMarginRight;
      adapter.marginTop = this.itemMarginTop;
      adapter.marginBottom = this.itemMarginBottom;
      // The click listener gets the caller's list, while the adapter holds its own copy.
      adapter.itemClickListener = new BannerItemClickListener(this, banners);
      this.viewPager.setAdapter(new InfinitePagerAdapter(adapter));
      ViewPagerEx pagerEx = this.viewPager;
      ViewPagerEx.OnPageChangeListener pageChangeListener = new ViewPagerEx.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            BannerCarousel.this.currentPosition = position;
         }

         @Override
         public void onPageSelected(int position) {
            // Only in-range positions are logged, each at most once until shownPositions is
            // cleared.
            if (position < banners.size()) {
               if (BannerCarousel.this.shownPositions.contains(position)) {
                  return;
               }

               BannerCarousel.this.shownPositions.add(position);
               ChatBanner banner = banners.get(position);
               String bannerId = banner.id;
               String pageSource = BannerCarousel.this.source;
               String link = banner.link;
               String type;
               // H5 banners log "activity_h5" and deep links log "deep_link". A banner that is
               // neither logs nothing, yet stays marked as shown because it was added above.
               if (banner.isH5()) {
                  type = "activity_h5";
               } else {
                  if (!banner.isDeepLink()) {
                     return;
                  }

                  type = "deep_link";
               }

               ChatRoomAnalytics.logBannerImpression(bannerId, type, pageSource, link);
            }

         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      };
      // Detaching the previous listener stops repeated setBanners calls from stacking listeners
      // that would log duplicate impressions.
      if (this.activePageChangeListener != null) {
         pagerEx.onPageChangeListeners.remove(this.activePageChangeListener);
      }
      this.activePageChangeListener = pageChangeListener;
      if (!pagerEx.onPageChangeListeners.contains(pageChangeListener)) {
         pagerEx.onPageChangeListeners.add(pageChangeListener);
      }
      this.viewPager.setOnTouchListener(new BannerTouchListener(this));
      this.indicator.setViewPager(this.viewPager);
      // The indicator shows only when there is more than one banner and indicatorEnabled is set.
      this.indicator.setVisibility(!this.updateScrollable() || !this.indicatorEnabled ? View.GONE : View.VISIBLE);
      // Keeps the previous position on the new adapter instead of returning to 0.
      this.viewPager.setCurrentItem(this.currentPosition);

      if (this.updateScrollable()) {
         mainHandler.postDelayed(this.autoScrollTask, 3000L);
      }

   }

   public final void bindViews(View rootView) {
      (this.viewPager = (ChatInfiniteViewPager) rootView.findViewById(ViewIds.chat_banner_vp)).setDetermineTargetValue(0.9F);
      (this.indicator = (ChatPageIndicator) rootView.findViewById(ViewIds.chat_banner_indicator)).setSelectedColor(-1);
      this.indicator.setUnSelectColor(Color.parseColor("#80ffffff"));
   }

   /**
    * Removing before posting keeps a single pending tick, even though every touch-up calls this.
    */
   public final void startAutoScroll() {
      if (this.updateScrollable()) {
         mainHandler.removeCallbacks(this.autoScrollTask);
         mainHandler.postDelayed(this.autoScrollTask, 3000L);
      }

   }

   /**
    * shownPositions is cleared even when the carousel isn't scrollable.
    */
   public final void stopAutoScroll() {
      if (this.updateScrollable()) {
         mainHandler.removeCallbacks(this.autoScrollTask);
      }

      this.shownPositions.clear();
   }

   public static class BannerPagerAdapter extends PagerAdapter {
      public boolean applyMargins;
      public List<ChatBanner> banners;
      public AdapterView.OnItemClickListener itemClickListener;
      public int marginBottom;
      public int marginLeft;
      public int marginRight;
      public int marginTop;

      /**
       * Copies dataList, so later changes to the caller's list don't change getCount; the pager
       * argument is not stored.
       */
      public BannerPagerAdapter(InfiniteViewPager pager, List<ChatBanner> dataList, boolean applyMargins) {
         ArrayList<ChatBanner> list = new ArrayList<>();
         this.banners = list;
         list.addAll(dataList);
         this.applyMargins = applyMargins;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
         container.removeView((View) object);
      }

      @Override
      public int getCount() {
         return this.banners.size();
      }

      /**
       * An object not found in banners reports POSITION_NONE, so the pager recreates that page on
       * a data-set change; a found object keeps its index.
       */
      @Override
      public int getItemPosition(Object object) {
         int index = this.banners.indexOf(object);
         int result;
         if (index == -1) {
            result = POSITION_NONE;
         } else {
            result = index;
         }

         return result;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
         ImageView imageView = new FixImageView(container.getContext());
         if (position < this.banners.size()) {
            ChatBanner banner = this.banners.get(position);
            if (banner != null && !TextUtils.isEmpty(banner.image)) {
               // The last dot-separated part is compared case-insensitively. For example, "a.SVGA"
               // loads as SVGA, but "a.svga?v=1" yields "svga?v=1" and goes to Glide.
               String[] parts = banner.image.split("\\.");
               if (parts.length > 0 && "svga".equalsIgnoreCase(parts[parts.length - 1])) {
                  SVGAImageView svgaImageView = new SVGAImageView(container.getContext());
                  imageView = svgaImageView;
                  SvgaLoader.load(svgaImageView, banner.image);
               } else {
                  Context context = imageView.getContext();
                  // A newly created view has no drawable, so the loading-background resource is
                  // used as the placeholder; corners are rounded by 8 dp.
                  Glide.with(context).load(banner.image)
                          .placeholder(imageView.getDrawable() != null ? imageView.getDrawable()
                                  : context.getResources().getDrawable(DrawableIds.banner_loading_bg))
                          .transform(new RoundedCornersTransform(AppUtils.dpToPx(8.0F), 0))
                          .into(imageView);
               }
            }
         }

         // Also runs for a missing banner or image, giving a blank page that is still clickable.
         imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         imageView.setOnClickListener(new BannerPageClickListener(this, imageView, position));
         FrameLayout layout = new FrameLayout(container.getContext());
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
         // Margins apply only in ratio layout, matching the height formula, which adds the same
         // margins.
         if (this.applyMargins) {
            params.setMargins(this.marginLeft, this.marginTop, this.marginRight, this.marginBottom);
         }
         layout.addView(imageView, params);
         // isViewFromObject and destroyItem both rely on this FrameLayout being the returned
         // object.
         container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         return layout;
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
         return view.equals(object);
      }
   }
}
