/*
 * Binds Feed items into status rows and chooses a holder for each item kind through
 * ItemViewFactory. Every row is sized to three quarters of the screen width and receives the
 * adapter's category before it is bound.
 */
package com.milavia.video.mvp.main.videolist.status.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;
import com.syvano.Feed;
import com.syvano.list2.BaseListAdapter;
import com.brivotec.utils.DisplayUtils;

public class FeedAdapter extends BaseListAdapter<Feed, RecyclerView.ViewHolder> {

  private String category;

  public AbstractStatusViewHolder createFeedHolder(ViewGroup parent, int viewType) {
    return ItemViewFactory.createHolder(parent, viewType);
  }

  @Override protected void bindItem(RecyclerView.ViewHolder holder, int pos, Feed itemData) {
    bindFeed((AbstractStatusViewHolder) holder, pos, itemData);
  }

  protected void bindFeed(AbstractStatusViewHolder vh, int pos, Feed feed) {
    // On a screen 1080 px wide, the row height is 810 px.
    vh.setItemHeight((int) (DisplayUtils.getScreenWidth(vh.getContext()) * 0.75f));
    vh.setCategory(category);
    vh.bind(feed, pos);
    vh.setItemClick(feed, itemClickListener);
  }

  /**
   * Only rows bound after this call see the new category.
   */
  public void setCategory(String category) {
    this.category = category;
  }

  @Override public int getItemViewType(int position) {
    // Kind 4 maps to the banner type 10089; kind 1 and every other kind map to the video type
    // 10087.
    if (getItem(position).getKind() == 1) {
      return 10087;
    } else if (getItem(position).getKind() == 4) {
      return 10089;
    }
    return 10087;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createFeedHolder(parent, viewType);
  }
}
