/*
 * RecyclerView adapter for the bottom list dialog that tracks one selected row and hands each
 * row's views to a ListItemBinder. Each ViewHolder finds an end icon, a rounded avatar and a
 * message view and wraps them in a RoundedImageBinding. Every bind path ends in the typed
 * onBindViewHolder. That method calls the item binder with a flag saying whether the row is
 * selected, then sets an ItemClickListener. Clicking a row updates selectedPosition and redraws
 * the list.
 */
package app.common.ui;

import app.ui.ids.ViewIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RoundedImageBinding;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.MultiTypeAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

public class DialogListAdapter<D> extends MultiTypeAdapter {
    public ListItemBinder<D> bindListener;
    /**
     * Adapter positions start at 0, so -1 matches no row and nothing is reported as selected until
     * a click sets it.
     */
    public int selectedPosition = -1;


    /**
     * The item binder is copied into a local and skipped when null; the holder still gets
     * attachItem and a click listener in both cases.
     */
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder<D> holder, int position) {
        if (holder == null) return;
        Object data = getItem(position);
        ListItemBinder<D> bindListener = this.bindListener;
        if (bindListener != null) {
            bindListener.bindItem(holder.content, (D) getItem(position), position, selectedPosition == position);
        }
        holder.attachItem((D) data, position);
        // A new listener is made on every bind and captures this row's position and data, so a
        // recycled holder reports the row it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, data));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        onBindViewHolder((ViewHolder<D>) holder, position);
    }

    @Override
    public void bindClickListener(ItemViewHolder holder, Object data, int position) {
        ((ViewHolder) holder).itemView.setOnClickListener(new ItemClickListener(this, position, data));
    }


    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int position) {
        // Holders from the base class are cast to this ViewHolder, so every row layout must
        // contain the three views its constructor looks up.
        return (ViewHolder) super.createHolder(parent, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return (ViewHolder) super.createHolder(parent, position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder<D>) holder, position);
    }

    public static class ViewHolder<Data> extends ItemViewHolder<Data> {
        public RoundedImageBinding content;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holds the id being looked up, so a missing view can be named in the error.
            int id = ViewIds.alaska_list_icon_end;
            ImageView iconEnd = (ImageView) itemView.findViewById(id);
            if (iconEnd != null) {
                id = ViewIds.alaska_list_item_avatar;
                RoundedImageView avatar = (RoundedImageView) itemView.findViewById(id);
                if (avatar != null) {
                    id = ViewIds.alaska_list_item_msg;
                    TextView message = (TextView) itemView.findViewById(id);
                    if (message != null) {
                        content = new RoundedImageBinding((RelativeLayout) itemView, iconEnd, avatar, message);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Left empty: the row's content is drawn by the ListItemBinder in onBindViewHolder.
         */
        @Override
        public void attachItem(Data data, int position) {

        }
    }
}
