/*
 * Shows feeds with the same binding as FeedAdapter, but maps every position to type 10088, so each
 * row uses the WhatsApp status item holder whatever the feed's kind.
 */
package com.milavia.video.mvp.main.videolist.status.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;

public class WhatsAppAdapter extends FeedAdapter {

  @Override
  public AbstractStatusViewHolder createFeedHolder(ViewGroup parent, int viewType) {
    return ItemViewFactory.createHolder(parent, viewType);
  }

  @Override public int getItemViewType(int position) {
    return 10088;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return createFeedHolder(viewGroup, viewType);
  }
}
