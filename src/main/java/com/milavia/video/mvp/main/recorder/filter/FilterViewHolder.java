/*
 * Holds one filter tile's thumbnail and name views, looked up once when the holder is built. Each
 * bind fills them from a FilterItem, after the base class bind has run.
 */
package com.milavia.video.mvp.main.recorder.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.brivotec.utils.adapter.holder.BaseViewHolder;

public class FilterViewHolder extends BaseViewHolder<FilterItem> {
  private final ImageView thumbView;
  private final TextView nameView;

  public FilterViewHolder(View itemView) {
    super(itemView);
    this.thumbView = itemView.findViewById(R.id.image_thumb);
    this.nameView = itemView.findViewById(R.id.text_name);
  }

  @Override public void bind(FilterItem data, int position) {
    super.bind(data, position);
    this.thumbView.setImageResource(data.iconRes);
    this.nameView.setText(data.label);
  }
}
