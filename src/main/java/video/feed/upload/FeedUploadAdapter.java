/*
 * Multi-type adapter for the upload grid. After normal binding, it gives each
 * FeedUploadViewHolder's delete button a new DeleteFeedClickListener, which carries this adapter,
 * the holder and the bound position. The callback field must be set before delete clicks can show
 * their dialog.
 */
package video.feed.upload;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.adapter.MultiTypeAdapter;
import app.ui.holder.ItemViewHolder;
import com.brivotec.network.domain.AlaskaFeed;

public class FeedUploadAdapter<V extends ItemViewHolder<AlaskaFeed>> extends MultiTypeAdapter {
    /**
     * When this is null, delete clicks are ignored. DeleteFeedClickListener expects a
     * FeedActionHandler here.
     */
    public FeedAdapterCallback callback;

    /**
     * Has no methods. Implementations are used only as a way to reach the activity.
     */
    public interface FeedAdapterCallback {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        super.onBindViewHolder((V) itemViewHolder, position);
        if ((itemViewHolder instanceof FeedUploadViewHolder)) {
            FeedUploadViewHolder feedUploadViewHolder = (FeedUploadViewHolder) itemViewHolder;
            feedUploadViewHolder.deleteButton.setOnClickListener(new DeleteFeedClickListener(this, feedUploadViewHolder, position));
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        super.onBindViewHolder((V) itemViewHolder, position);
        if ((itemViewHolder instanceof FeedUploadViewHolder)) {
            FeedUploadViewHolder feedUploadViewHolder = (FeedUploadViewHolder) itemViewHolder;
            feedUploadViewHolder.deleteButton.setOnClickListener(new DeleteFeedClickListener(this, feedUploadViewHolder, position));
        }
    }
}
