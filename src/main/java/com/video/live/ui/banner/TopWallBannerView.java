/*
 * Banner strip that inflates a pager with a cursor row, fills it from a list of banner infos and
 * auto-advances pages while attached to a window. setupBanner copies the given list and fixes the
 * pager height once from the first banner. It then passes an ImageBannerAdapter and an indicator
 * config to BannerPresenter.setupPager. onMeasure derives the view's height from the first
 * banner's aspect ratio. Attaching and detaching both clear pending handler messages and stop any
 * running scroll task and timer; attaching then starts a new task, but only if the pager adapter
 * already has pages.
 */
package com.video.live.ui.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.network.domain.BannerInfo;
import com.video.mini.R;

import app.banner.presenter.AutoScrollTask;
import app.banner.presenter.BannerPresenter;
import app.banner.item.ImageBannerAdapter;
import app.banner.pager.IndicatorConfig;
import app.ui.binding3.PagerContentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
public final class TopWallBannerView extends RelativeLayout {

    /**
     * Set by initView during construction; the constructor throws if either required view is
     * missing.
     */
    public PagerContentBinding binding;
    public AutoScrollTask autoScroller;
    /** Timer the running autoScroller ticks on; cancelled with it. */
    public Timer scrollTimer;
    /**
     * The list object is kept for the view's lifetime; setupBanner clears and refills it in place,
     * and the pager adapter is given this same list.
     */
    public final List<BannerInfo> banners;
    public Handler handler;
    /**
     * Zero means the pager height has not been set yet; the first non-empty setupBanner call sets
     * it, and later calls keep it.
     */
    public int bannerHeight;

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflatedView = inflater.inflate(R.layout.layout_top_wall_banner, this, true);
        // viewId tracks the lookup in progress so the exception names the view that was not found.
        int viewId = R.id.banner_cursor;
        LinearLayout cursorLayout = (LinearLayout) inflatedView.findViewById(R.id.banner_cursor);
        if (cursorLayout != null) {
            viewId = R.id.wall_banner;
            ViewPager pager = (ViewPager) inflatedView.findViewById(R.id.wall_banner);
            if (pager != null) {
                binding = new PagerContentBinding(inflatedView, cursorLayout, pager);
                return;
            }
        }
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Width and height of the first banner, or a default ratio when unknown
    private final Pair<Integer, Integer> getBannerSize() {
        BannerInfo firstBanner = CollectionsKt.firstOrNull(banners);
        // Both sizes must be positive, otherwise the fixed 688 by 164 ratio is used; this keeps
        // the width used as a divisor in onMeasure from being zero.
        if (firstBanner != null && firstBanner.height > 0 && firstBanner.width > 0) {
            return new Pair<>(firstBanner.width, firstBanner.height);
        } else {
            return new Pair<>(688, 164);
        }
    }

    public TopWallBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handler = new Handler(Looper.getMainLooper());
        this.banners = new ArrayList<>();
        this.initView(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The old scroller and timer are stopped before a new one is made, so repeated attach
        // calls never leave two tasks advancing the pager.
        this.handler.removeCallbacksAndMessages(null);
        AutoScrollTask currentScroller = this.autoScroller;
        if (currentScroller != null) {
            currentScroller.cancel();
        }
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
        }

        if (binding == null) return;

        PagerContentBinding pagerBinding = binding;
        ViewPager toScrollViewPager = pagerBinding.pager;
        PagerAdapter toScrollViewPagerAdapter = toScrollViewPager.getAdapter();
        int itemCount = toScrollViewPagerAdapter == null ? 0 : toScrollViewPagerAdapter.getCount();
        // With no adapter, or an adapter with no pages, nothing is scheduled.
        if (itemCount <= 0) return;

        AutoScrollTask scrollTask = new AutoScrollTask(toScrollViewPager);

        // The task ticks on its own timer (first after its delay, then every period) and posts
        // each page advance to the main thread.
        scrollTimer = new Timer(true);
        scrollTask.schedule(scrollTimer);
        // Both references are kept so that detaching, or the next attach, can cancel them.
        autoScroller = scrollTask;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach repeats the attach cleanup so no scroll tick keeps running against a pager that
        // is off screen.
        this.handler.removeCallbacksAndMessages(null);
        AutoScrollTask currentScroller = this.autoScroller;
        if (currentScroller != null) {
            currentScroller.cancel();
        }
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureSpec = heightMeasureSpec;
        // With no banners, the height spec from the parent is passed through unchanged.
        if (!banners.isEmpty()) {
            Pair<Integer, Integer> bannerSize = this.getBannerSize();
            int width = bannerSize.getFirst();
            int height = bannerSize.getSecond();
            int widthMeasureValue = MeasureSpec.getSize(widthMeasureSpec);
            // The height is fixed at width times the banner ratio, using integer division; for
            // example, a 1080 pixel width with the 688 by 164 default gives 1080*164/688 = 257
            // pixels.
            measureSpec = MeasureSpec.makeMeasureSpec(widthMeasureValue * height / width, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, measureSpec);
    }

    public final void setupBanner(List<? extends BannerInfo> banners) {
        // The list is cleared before the null check, so a null argument empties the banners but
        // leaves the pager as it was.
        this.banners.clear();
        List<BannerInfo> bannerList = this.banners;
        List<? extends BannerInfo> copiedBanners;
        if (banners == null) {
            copiedBanners = null;
        } else {
            // The caller's list is copied, so later changes to it do not reach this view.
            copiedBanners = CollectionsKt.toMutableList(banners);
        }

        if (copiedBanners == null) {
            return;
        }
        bannerList.addAll(copiedBanners);

        if (this.banners == null || this.banners.isEmpty()) return;

        PagerContentBinding pagerContentBinding = binding;
        if (pagerContentBinding != null) {
            ViewPager pagerView = pagerContentBinding.pager;
            // The pager height is taken from the first banner only on the first setup that has
            // banners.
            if (bannerHeight == 0) {
                BannerInfo firstBanner = this.banners.get(0);
                bannerHeight = BannerPresenter.computeBannerHeight(firstBanner);
                ViewGroup.LayoutParams layoutParams = pagerView.getLayoutParams();
                layoutParams.height = bannerHeight;
                pagerView.setLayoutParams(layoutParams);
            }
            IndicatorConfig indicatorConfig = BannerPresenter.createIndicatorConfig(pagerContentBinding.contentLayout);
            ImageBannerAdapter imageBannerAdapter = new ImageBannerAdapter(this.banners);
            BannerPresenter.setupPager(pagerView, imageBannerAdapter, indicatorConfig);
        }
    }

    /**
     * All three constructors create the handler and the list before initView runs.
     */
    public TopWallBannerView(Context context) {
        super(context);
        this.handler = new Handler(Looper.getMainLooper());
        this.banners = new ArrayList<>();
        this.initView(context);
    }

    public TopWallBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler(Looper.getMainLooper());
        this.banners = new ArrayList<>();
        this.initView(context);
    }
}
