/*
 * Base ItemProvider that keeps a copy of the item list and turns page requests into bound views
 * with a view-holder pattern. Subclasses create the holders. createView either makes a new holder
 * and stores it in the view's tag, or recovers the tagged holder from a reused view; in both cases
 * it then attaches the item.
 */
package app.banner.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.holder.ItemViewHolder;

import com.video.mini.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<D> implements ItemProvider<D> {

    public final List<D> items;
    public LayoutInflater inflater = null;

    public BaseBannerAdapter(@NonNull List<D> items) {
        // Because the list is copied, later changes to the caller's list never reach the pager.
        this.items = new ArrayList<>(items);
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    @NonNull
    public View createView(View view, ViewGroup container, int position) {
        ItemViewHolder holder;
        Context context = container.getContext();
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        if (view == null) {
            holder = createViewHolder(context, container, position);
            view = holder.itemView;
            view.setTag(R.id.gift_banner_item_holder, holder);
        } else {
            holder = (ItemViewHolder) view.getTag(R.id.gift_banner_item_holder);
        }
        // The position must already be reduced to the range 0 to size-1; passing a raw infinite
        // page index would throw.
        holder.attachItem(items.get(position), position);
        return view;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public abstract ItemViewHolder createViewHolder(Context context, ViewGroup container, int position);
}
