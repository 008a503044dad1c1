/*
 * Pages a gift list for a ViewPager. Gifts are split into chunks of 8, and each page is built on
 * demand as a 4-column RecyclerView grid. The optional indicator gets one dot per page, and
 * onPageSelected moves the highlight. selectListener is read only when a page is instantiated, so
 * it must be set before the pager builds pages.
 */
package app.gift.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.gift.sdk.domain.Gift;

import app.gift.ui.GiftManager;
import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Horizontal margin on each side of every indicator dot.
     */
    public static final int pageMargin = AppUtils.dpToPx(3.0f);
    public List<ImageView> dots = new ArrayList();
    public final PageIndicator dotStyle;
    public List<List<Gift>> pages = new ArrayList();
    /**
     * Pages by position, so destroyItem can find the view to remove.
     */
    public SparseArray<RecyclerView> pageViews = new SparseArray<>();
    public GiftSelectListener selectListener;

    /**
     * An empty gift collection yields no pages and leaves the indicator container untouched.
     */
    public GiftPagerAdapter(List<Gift> gifts, @NonNull PageIndicator dotStyle) {
        this.dotStyle = dotStyle;
        if (!AppUtils.isEmptyCollection(gifts)) {
            List<List<Gift>> list = this.pages;
            // split the gifts into pages of 8
            int paging = 8;
            ArrayList arrayList = new ArrayList();
            int size = gifts.size();
            if (size > 0) {
                // Ceiling division. For example, 17 gifts give (17 + 7) / 8 = 3 pages holding
                // items 0–7, 8–15 and 16.
                int count = ((size + paging) - 1) / paging;
                int i = 0;
                while (i < count) {
                    int fromIndex = i * paging;
                    // subList returns views over the caller's list, so structural changes to that
                    // list after construction invalidate the pages.
                    arrayList.add(gifts.subList(fromIndex, Math.min((i + 1) * paging, size)));
                    i++;
                }
            }
            list.addAll(arrayList);
            // The container is cleared first so dots from an earlier adapter do not pile up. Only
            // the first dot starts as selected.
            PageIndicator pageIndicator = this.dotStyle;
            if (pageIndicator != null) {
                ViewGroup indicatorContainer = pageIndicator.container;
                indicatorContainer.removeAllViews();
                indicatorContainer.setVisibility(View.VISIBLE);
                int width = AppUtils.dpToPx(4);
                int height = AppUtils.dpToPx(4);
                for (int i3 = 0; i3 < this.pages.size(); i3++) {
                    Context context = indicatorContainer.getContext();
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.leftMargin = pageMargin;
                    params.rightMargin = pageMargin;
                    imageView.setImageResource(i3 == 0 ? this.dotStyle.selectedDotRes : this.dotStyle.unselectedDotRes);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    indicatorContainer.addView(imageView, params);
                    this.dots.add(imageView);
                }
            }
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.pages.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemAdapter adapter;
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        // A creator registered on GiftManager replaces the default GiftAdapter. Its result is
        // cast, so it must be an ItemAdapter.
        GiftManager.ItemCreator pagingSource = GiftManager.instance.pagingSource;
        if (pagingSource == null) {
            adapter = new GiftAdapter(recyclerView, this.selectListener);
        } else {
            adapter = (ItemAdapter) pagingSource.create(recyclerView, this.selectListener);
        }
        adapter.addAll(this.pages.get(position));
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        this.pageViews.put(position, recyclerView);
        // The RecyclerView itself is the page key, matching the identity check in
        // isViewFromObject.
        return recyclerView;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Dots are updated only when there is exactly one per page. Without an indicator the dot
        // list is empty, and nothing happens.
        if (this.pages.size() == this.dots.size() && this.dots.size() > 0) {
            for (int i = 0; i < this.dots.size(); i++) {
                this.dots.get(i).setImageResource(position == i ? this.dotStyle.selectedDotRes : this.dotStyle.unselectedDotRes);
            }
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The stored entry is kept after removal. A later instantiateItem for the same position
        // overwrites it.
        View view = this.pageViews.get(position);
        if (view != null) {
            container.removeView(view);
        }
    }
}
