/*
 * List adapter that shows every wish through one row type, layout_wish_item, bound by
 * WishViewHolder.
 */
package app.wish;

import com.brivotec.domain.Wish;

import app.widget.adapter.MultiTypeAdapter;

public class WishAdapter extends MultiTypeAdapter<Wish, WishViewHolder> {

  public WishAdapter() {
    addTypeWithLayout(0, LayoutIds.layout_wish_item, WishViewHolder.class);
  }
}
