/*
 * Drives a ViewPager of banners and its row of indicator dots. The constructor builds one dot per
 * item, and instantiateItem gets page views from the ItemProvider and caches them for reuse.
 * Registered as the pager's page-change listener, the adapter highlights the dot for the selected
 * item. When the provider is infinite, page positions can far exceed the item count, so each
 * position is mapped back to an item with a modulo. destroyItem removes nothing, so views stay
 * cached and are moved between parents when reused.
 */
package app.banner.pager;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Page views created so far, reused by taking the page position modulo the list size.
     */
    public List<View> views = new ArrayList<>();
    public List<ImageView> indicators = new ArrayList<>();
    @DrawableRes
    public int selectedIndicatorRes;
    @DrawableRes
    public int unselectedIndicatorRes;
    public ItemProvider itemProvider;

    public BannerPagerAdapter(@NonNull ItemProvider itemProvider, @NonNull IndicatorConfig indicatorConfig) {
        this.itemProvider = itemProvider;
        int itemCount = itemProvider.getItemCount();

        ViewGroup indicatorContainer = indicatorConfig.container;
        indicatorContainer.removeAllViews();

        this.selectedIndicatorRes = indicatorConfig.selectedRes;
        this.unselectedIndicatorRes = indicatorConfig.unselectedRes;
        // Resource id 0 means a drawable is unset; with one item or an unset drawable no dots are
        // built, and INVISIBLE keeps the row's space in the layout.
        if (itemCount <= 1 || selectedIndicatorRes == 0 || unselectedIndicatorRes == 0) {
            indicatorContainer.setVisibility(View.INVISIBLE);
            return;
        }

        indicatorContainer.setVisibility(View.VISIBLE);
        Context context = indicatorContainer.getContext();
        for (int i = 0; i < itemCount; i++) {
            ImageView imageView = new ImageView(context);
            // Width and height are in dp and converted to pixels, with a 3 dp margin on each side;
            // for example, 6 dp dots sit 12 dp apart, centre to centre.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(indicatorConfig.width),
                    AppUtils.dpToPx(indicatorConfig.height));
            ((LinearLayout.LayoutParams) layoutParams).leftMargin = AppUtils.dpToPx(3);
            ((LinearLayout.LayoutParams) layoutParams).rightMargin = AppUtils.dpToPx(3);
            // The first dot starts selected to match page 0.
            imageView.setImageResource(i == 0 ? selectedIndicatorRes : unselectedIndicatorRes);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            indicatorContainer.addView(imageView, layoutParams);
            indicators.add(imageView);
        }
    }

    @Override
    public int getCount() {
        int itemCount = itemProvider.getItemCount();
        // A single item gives one page even when the provider is infinite, so it can't be swiped.
        if (itemCount == 1) {
            return 1;
        }
        return itemProvider.isInfinite() ? Integer.MAX_VALUE : itemCount;
    }

    public final int getRealPosition(int position) {
        if (itemProvider.getItemCount() == 0) {
            return 0;
        }
        // For example, with 4 items, page 10 maps to item 2.
        return position % itemProvider.getItemCount();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int realPosition = getRealPosition(position);
        // A position below the cache size, or any position once the cache holds one view per item
        // and at least the three pages the pager keeps attached, reuses a cached view and rebinds
        // it. Any other position creates a view and appends it.
        int newPosition = views.size() == 0 ? 0 : position % views.size();
        // For example, with 2 items the cache fills up to three views; page 5 then reuses view 5 %
        // 3 = 2 and rebinds it to item 5 % 2 = 1.
        View itemView;
        if (position < views.size() || views.size() >= Math.max(3, itemProvider.getItemCount())) {
            itemView = views.get(newPosition);
            itemProvider.createView(itemView, container, realPosition);
        } else {
            itemView = itemProvider.createView(null, container, realPosition);
            views.add(itemView);
        }

        // A reused view may still be attached from an earlier page because destroyItem never
        // removes it; addView throws if the child already has a parent.
        if (itemView.getParent() != null) {
            ViewGroup parent = (ViewGroup) itemView.getParent();
            parent.removeView(itemView);
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by the view itself, since instantiateItem returns the view.
        return view == o;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        int position = getRealPosition(i);
        int dataCount = itemProvider.getItemCount();
        Log.d("BannerPagerAdapter", "onPageSelected: " + position + "  size:" + indicators.size() + "  count:" + dataCount);
        // Dots are updated only when their count matches the data, which skips the case where the
        // row was hidden and holds no dots.
        if (dataCount == indicators.size()) {
            for (int k = 0; k < dataCount; k++) {
                indicators.get(k).setImageResource(k == position ? selectedIndicatorRes : unselectedIndicatorRes);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
