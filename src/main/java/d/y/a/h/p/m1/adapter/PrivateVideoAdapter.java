/*
 * Extends the multi-type adapter so that each bound private-video row gets a new delete click
 * listener tied to this adapter and that row's holder. The activityHolder field must be set before
 * a delete tap, or the confirmation dialog is not shown.
 */
package d.y.a.h.p.m1.adapter;

import app.widget.adapter.MultiTypeAdapter;
import app.ui.count.CountProvider;
import app.ui.holder.ItemViewHolder;
import privatevideo.upload.ActivityHolder;
import d.y.a.h.p.m1.holder.PrivateVideoViewHolder;

public class PrivateVideoAdapter<D, V extends ItemViewHolder<D>> extends MultiTypeAdapter<D, V>
{
    public ActivityHolder activityHolder;

    public PrivateVideoAdapter(CountProvider viewCountProvider) {
        super(viewCountProvider);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Holders of other types get only the superclass binding.
        if (holder instanceof PrivateVideoViewHolder) {
            final PrivateVideoViewHolder viewHolder = (PrivateVideoViewHolder)holder;
            viewHolder.deleteImageView.setOnClickListener(new DeleteClickListener(this, viewHolder));
        }
    }
}
