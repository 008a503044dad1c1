/*
 * Binds StatusCategory items into category cards in a RecyclerView. Each card shows the title, a
 * background chosen by position, an optional style label and a selected icon. Clicks pass the
 * category and its position to the adapter's itemClickListener. onCreateViewHolder inflates the
 * same card layout for every view type.
 */
package com.milavia.video.mvp.main.videolist.status.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.effects.PreviewBackgrounds;
import com.syvano.StatusCategory;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.holder.BaseViewHolder;

public class CateAdapter extends BaseListAdapter {

  /**
   * Params of the card body bound last; resolveLayoutParams also returns them when given no
   * holder.
   */
  private RelativeLayout.LayoutParams layoutParams;
  private String tag;

  public CateAdapter(String tag) {
    this.tag = tag;
  }

  public CateViewHolder createCateHolder(ViewGroup parent, int viewType) {
    return new CateViewHolder(inflateItemView(R.layout.status_cate_item_layout, parent));
  }

  @Override
  protected void bindItem(RecyclerView.ViewHolder h, int position, Object itemData) {
    bindCate((CateViewHolder) h, position, (StatusCategory) itemData);
  }

  @Override protected void bindClickListener(RecyclerView.ViewHolder holder, Object itemData, int pos) {
    setItemClick((CateViewHolder) holder, (StatusCategory) itemData, pos);
  }

  protected void bindCate(CateViewHolder holder, final int pos, final StatusCategory tag) {
    // bindClickListener attaches a listener too; each setOnClickListener call replaces the item
    // view's previous one.
    setItemClick(holder, tag, pos);
    holder.title.setText(tag.title);
    holder.bodyLayout.setBackgroundResource(PreviewBackgrounds.cardBackground(pos));
    // The literal string "null" is treated like an empty style, which hides the label.
    if (TextUtils.isEmpty(tag.styleType) || tag.styleType.equals("null")) {
      holder.markView.setVisibility(View.GONE);
    } else {
      holder.markView.setVisibility(View.VISIBLE);
      holder.makeLabel.setText(tag.styleType);
    }

    layoutParams = resolveLayoutParams(holder);

    // The selected icon follows the category's own selected flag, so the caller changes a
    // selection by updating items and rebinding.
    if (!tag.selected) {
      holder.selectedIcon.setVisibility(View.GONE);
    } else {
      holder.selectedIcon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Prefers the body's existing params and falls back to wrap_content on both axes; a null holder
   * gets back the stored field unchanged.
   */
  private RelativeLayout.LayoutParams resolveLayoutParams(CateViewHolder holder) {
    if (holder == null) {
      return layoutParams;
    }
    if (holder.bodyLayout.getLayoutParams() != null) {
      return (RelativeLayout.LayoutParams) holder.bodyLayout.getLayoutParams();
    }
    return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
  }

  protected void setItemClick(CateViewHolder holder, final StatusCategory tag,
      final int position) {
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // With no listener set, a tap does nothing.
        if (itemClickListener != null) {
          itemClickListener.onItemClick(tag, position);
        }
      }
    });
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return createCateHolder(viewGroup, viewType);
  }

  /**
   * Holds the card's views, each looked up once when its item is inflated.
   */
  public static class CateViewHolder extends BaseViewHolder {
    public TextView title;
    public TextView makeLabel;

    public ImageView selectedIcon;

    public RelativeLayout markView;
    public LinearLayout bodyLayout;

    public CateViewHolder(View itemView) {
      super(itemView);
      title = (TextView) itemView.findViewById(R.id.status_cate_tv);
      selectedIcon = (ImageView) itemView.findViewById(R.id.status_cate_selected_iv);
      makeLabel = (TextView) itemView.findViewById(R.id.status_cate_make_tv);
      markView = (RelativeLayout) itemView.findViewById(R.id.status_cate_mark_view_fl);
      bodyLayout = (LinearLayout) itemView.findViewById(R.id.status_cate_body_ll);
    }
  }
}
