/*
 * Grid row that shows a list of gallery items as swipeable pages with an indicator. bindItems
 * hands the list and click listener to the page adapter, shows the empty layout when the list is
 * empty, and otherwise moves to the last page.
 */
package com.syvano.choose;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.syvano.utils.CollectionUtils;
import com.syvano.GalleryItem;
import com.syvano.compose.R;
import com.syvano.gallery.GalleryAdapter;

import java.util.List;

public class PagerHolder extends GalleryAdapter.GalleryViewHolder{
    public interface OnItemClickListener {
        void onItemClick(GalleryItem item);
    }

    ViewPagerIndicator indicator;
    ViewPager viewPager;
    PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter();
    FrameLayout emptyLayout;

    /**
     * The page adapter is attached here at construction; the indicator is bound to the pager only
     * in bindItems.
     */
    public PagerHolder(View itemView) {
        super(itemView);
        viewPager = (ViewPager) itemView.findViewById(R.id.viewpager);
        emptyLayout = (FrameLayout) itemView.findViewById(R.id.empty_layout);
        viewPager.setAdapter(pagerAdapter);

        indicator = (ViewPagerIndicator) itemView.findViewById(R.id.indicator_line);
    }

    public void bindItems(List<GalleryItem> list, OnItemClickListener listener) {
        pagerAdapter.setData(list, viewPager.getContext(), listener);
        indicator.setViewPager(viewPager);
        if (CollectionUtils.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // Scrolls smoothly to the last page, e.g. index 4 for five items.
            viewPager.setCurrentItem(list.size() - 1, true);
        }
    }
}
