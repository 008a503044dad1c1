/*
 * Supplies the filter carousel's tiles. Each row is inflated from camera_filter_item, forced to
 * wrap its content and wrapped in a FilterViewHolder that carries the adapter's current click
 * listener. Item storage and binding come from the base adapter; this class only decides how
 * holders are built.
 */
package com.milavia.video.mvp.main.recorder.filter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milavia.video.R;
import com.brivotec.utils.adapter.BaseRecyclerAdapter;
import com.brivotec.utils.listener.ItemClickListener;

public class FilterAdapter extends BaseRecyclerAdapter {

  /**
   * Each holder gets the listener held when it is created, so holders made earlier keep the
   * earlier listener.
   */
  public FilterViewHolder createFilterHolder(ViewGroup parent, int viewType) {
    View itemView = this.inflateItemView(R.layout.camera_filter_item, parent);
    // Wrap-content params replace whatever the inflated layout declared, so each tile is sized by
    // its own thumbnail and label.
    itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    FilterViewHolder holder = new FilterViewHolder(itemView);
    holder.setItemClickListener(this.itemClickListener);
    return holder;
  }

  @Override
  public void setItemClickListener(ItemClickListener listener) {
    super.setItemClickListener(listener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // There is a single kind of tile, so viewType has no effect on the holder that is built.
    return createFilterHolder(parent, viewType);
  }
}
