/*
 * Turns feed entries into cells of the story grid. onCreateViewHolder inflates the story item
 * layout into a StoryAllViewHolder. bindItem casts each row's data to FeedEntry and passes a click
 * listener to the holder, which forwards the click to the adapter's own item click listener.
 */
package com.milavia.video.mvp.story.storyall;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.FeedEntry;
import com.syvano.list2.BaseListAdapter;

public class StoryAllAdapter extends BaseListAdapter {
    public StoryAllViewHolder createStoryViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflateItemView(R.layout.all_story_list_item, parent);
        return new StoryAllViewHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position, Object data) {
        // The casts assume every item in the list is a FeedEntry and every holder came from
        // createStoryViewHolder; any other type throws ClassCastException.
        bindStoryItem(((StoryAllViewHolder) viewHolder), position, ((FeedEntry) data));
    }

    protected void bindStoryItem(StoryAllViewHolder viewHolder,
                                 int position,
                                 FeedEntry item) {
        viewHolder.bind(item, position, new ItemClickListener<FeedEntry>() {
            @Override
            public void onItemClick(FeedEntry item, int position) {
                // The adapter's listener is read when the click happens, not when the row is
                // bound, so a listener set after binding still gets clicks; with none set, clicks
                // are dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStoryViewHolder(parent, viewType);
    }
}
