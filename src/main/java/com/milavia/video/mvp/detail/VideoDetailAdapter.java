/*
 * RecyclerView adapter that binds Feed items to VideoCardHolder cards on the detail page. Each
 * holder it creates has its player controller recorded in pendingHolders, and releaseHolders stops
 * and releases each recorded controller and empties the list. Binding hands every holder the
 * current source tag and FeedActionListener, and the item view type comes from Feed.getKind.
 */
package com.milavia.video.mvp.detail;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.detail.item.VideoCardHolder;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.syvano.Feed;
import com.syvano.TGUser;
import com.syvano.list2.BaseListAdapter;

import java.util.LinkedList;
import java.util.List;

public class VideoDetailAdapter extends BaseListAdapter<Feed, RecyclerView.ViewHolder> {

    /**
     * Controllers of the holders this adapter created; entries are only added here and are removed
     * all at once by releaseHolders.
     */
    private List<Mp4PlayerController> pendingHolders = new LinkedList<>();

    private FeedActionListener feedListener;
    /**
     * Read only when a holder is created and passed to setHideStats, so changing it later affects
     * new holders only.
     */
    private boolean autoPlay = false;
    private String sourceTag = "";

    /**
     * Builds a feed whose text fields are empty strings instead of null.
     *
     * @return Placeholder Feed object
     */
    static Feed createPlaceholderFeed() {
        final Feed placeHolder = Feed.empty();
        placeHolder.author = new TGUser();
        placeHolder.author.name = "";
        placeHolder.author.avatar = "";
        placeHolder.author.id = "";
        placeHolder.videoUrl = "";
        placeHolder.coverUrl = "";
        placeHolder.gifUrl = "";
        placeHolder.feedId = "";
        placeHolder.title = "";
        placeHolder.shareUrl = "";
        placeHolder.description = "";
        return placeHolder;
    }


    public VideoCardHolder createDetailHolder(ViewGroup parent, int viewType) {
        long start = System.currentTimeMillis();

        // ViewPool.obtainView returns null, so each card is inflated from video_detail_item.
        View cellView = ViewPool.obtainView();
        if (cellView == null) {
            cellView = inflateItemView(R.layout.video_detail_item, parent);
        }

        // Logs the time taken to obtain or inflate the card view, in milliseconds.
        Log.d("onCreateViewHolder", "inflateItemView :" + (System.currentTimeMillis() - start));

        VideoCardHolder holder = new VideoCardHolder(cellView);
        holder.setHideStats(autoPlay);
        pendingHolders.add(holder.getVideoManager());
        return holder;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position, Feed dataItem) {
        // The cast holds because onCreateViewHolder creates a VideoCardHolder for every view type.
        bindHolder((VideoCardHolder) viewHolder, position, dataItem);
    }

    protected void bindHolder(VideoCardHolder holder, int position, Feed dataItem) {
        if (holder == null) return;
        // Tag and listener are set on each bind because recycled holders move between positions.
        holder.setSourceTag(this.sourceTag);
        holder.bindFeed(position, dataItem);

        holder.setPresenter(feedListener);
    }

    public void setFeedListener(FeedActionListener feedListener) {
        this.feedListener = feedListener;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public int getItemViewType(int pos) {
        Feed feed = getItem(pos);
        // A missing item gives view type 0; the type does not change which holder class is
        // created.
        return (feed == null) ? 0 : feed.getKind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDetailHolder(parent, viewType);
    }

    public void releaseHolders() {
        // Null entries are skipped, and each controller is stopped before it is released.
        for (Mp4PlayerController holder : pendingHolders) {
            if (holder != null) {
                holder.stop();
                holder.release();
            }
        }
        pendingHolders.clear();
    }
}
