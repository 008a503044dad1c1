/*
 * Drives the horizontal filter picker, and attach() must run before anything else. It builds the
 * gallery layout manager with a scaling effect, fills a new adapter with seven fixed filters and
 * turns taps into smooth scrolls. Scrolls from taps or from selectNext/selectPrevious end in a
 * selection event. That event turns the chosen FilterItem into a VideoFilter for the listener and
 * logs an analytics event.
 */
package com.milavia.video.mvp.main.recorder.filter;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.effects.adapter.GalleryLayoutManager;
import com.brivotec.utils.listener.ItemClickListener;
import com.brivotec.video.recorder.filter.FilterType;
import com.brivotec.video.recorder.filter.VideoFilter;
import com.syvano.analytics.EventTracker;

public class FilterController {

  private RecyclerView recyclerView;
  private FilterAdapter adapter;
  private FilterListener listener;

  private GalleryLayoutManager layoutManager;
  /**
   * Cleared by the first selection event and never set again, so exactly one event per controller
   * is ignored.
   */
  private boolean skipFirstSelect = true;

  /**
   * The order here is the carousel order, and with this list "None" sits at position 2. The
   * adapter must already exist, so this runs only from attach().
   */
  private void loadFilters() {
    adapter.addItem(new FilterItem(FilterType.LUT3, "Daily", R.drawable.filter_bg_daily));
    adapter.addItem(new FilterItem(FilterType.LUT1, "Pinky", R.drawable.fliter_bg_pinky));
    adapter.addItem(new FilterItem(FilterType.NONE, "None", R.drawable.filter_bg_none));
    adapter.addItem(new FilterItem(FilterType.LUT5, "Aqua", R.drawable.filter_bg_aqua));
    adapter.addItem(new FilterItem(FilterType.LUT4, "Vintage", R.drawable.fliter_bg_vintage));
    adapter.addItem(new FilterItem(FilterType.LUT2, "Fresh", R.drawable.fliter_bg_fresh));
    adapter.addItem(new FilterItem(FilterType.GRAY, "Grayscale", R.drawable.fliter_bg_grayscale));
  }

  /**
   * Moves one item to the right, clamped to the last item: with seven filters, position 6 stays 6.
   * This only scrolls; the filter change arrives through the selection listener.
   */
  public void selectNext() {
    if (recyclerView != null) {
      int position = this.layoutManager.getSelectedPosition();
      position = position + 1;
      if (position >= adapter.getItemCount()) {
        position = adapter.getItemCount() - 1;
      }
      this.recyclerView.smoothScrollToPosition(position);
    }
  }

  /**
   * Mirror of selectNext, clamped at 0, so at the first item it scrolls to position 0 again.
   */
  public void selectPrevious() {
    if (recyclerView != null) {
      int position = this.layoutManager.getSelectedPosition();
      position = position - 1;

      if (position < 0) {
        position = 0;
      }
      this.recyclerView.smoothScrollToPosition(position);
    }
  }

  public void attach(RecyclerView target) {
    recyclerView = target;

    this.layoutManager = new GalleryLayoutManager(LinearLayoutManager.HORIZONTAL);
    this.layoutManager.attach(target, 2);
    this.layoutManager.setItemTransformer(new ScaleTransformer());
    this.layoutManager.setOnItemSelectedListener((view, selectedView, position) -> {
      // the first selection comes from the initial layout, not from the user
      if (skipFirstSelect) {
        skipFirstSelect = false;
        return;
      }
      // For the "None" item createFilter returns null, so the listener receives null in that case.
      FilterItem item = (FilterItem) adapter.getItem(position);
      if (listener != null) {
        listener.onFilterSelected(item.createFilter(view.getContext().getApplicationContext()));
      }
      Bundle bundle = new Bundle();
      if (item != null) {
        bundle.putString("filter_type", item.label);
      }
      EventTracker.track("record_switch_filter", "post", bundle);
    });

    // The adapter is created after the selection listener is installed but before setAdapter, so
    // loadFilters() has an adapter to fill.
    adapter = new FilterAdapter();
    loadFilters();
    target.setAdapter(adapter);
    adapter.setItemClickListener(new ItemClickListener<FilterItem>() {
      @Override public void onItemClick(FilterItem data, int position) {
        target.smoothScrollToPosition(position);
      }
    });
  }

  public void setListener(FilterListener listener) {
    this.listener = listener;
  }

  public interface FilterListener {
    void onFilterSelected(VideoFilter filter);
  }
}
