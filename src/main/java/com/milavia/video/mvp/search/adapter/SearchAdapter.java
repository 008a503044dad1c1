package com.milavia.video.mvp.search.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.widget.flow.FlowLayout;
import com.brivotec.widget.flow.TagFlowLayout;
import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.milavia.video.event.FeedClickRouter;
import com.milavia.video.mvp.banner.adapter.DiscoveryBannerAdapter;
import com.milavia.video.mvp.banner.timer.DefaultScrollScheduler;
import com.syvano.Feed;
import com.syvano.FeedGroup;
import com.syvano.StatusCategory;
import com.syvano.list2.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.tagflow.TagAdapter;
import de.greenrobot.event.EventBus;

/**
 * Rows of the discovery list, one per FeedGroup by its view type: 1 = the banner pager of the
 * topic banners, 3 = the tag cloud, any other = a topic row (title and a horizontal strip of its
 * feeds, led by the group's header card when it has one). A tap on a feed posts FeedClickRouter
 * with the row position and the feed's index.
 */
public class SearchAdapter extends BaseListAdapter<FeedGroup, RecyclerView.ViewHolder> {
    private static final int TYPE_TOPIC = 0;
    private static final int TYPE_BANNER = 1;

    private final List<FeedGroup> banners = new ArrayList<>();
    private TagFlowLayout.OnTagClickListener tagClickListener;

    public void setTagClickListener(TagFlowLayout.OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    /**
     * Shows these banners in a banner row at the top, adding that row when it is missing; with no
     * banners the row is removed.
     */
    public void showBanners(List<FeedGroup> groups) {
        banners.clear();
        if (groups != null) {
            banners.addAll(groups);
        }
        boolean hasRow = !items.isEmpty() && items.get(0).getViewType() == TYPE_BANNER;
        if (!banners.isEmpty() && !hasRow) {
            FeedGroup row = new FeedGroup();
            row.setViewType(TYPE_BANNER);
            items.add(0, row);
        } else if (banners.isEmpty() && hasRow) {
            items.remove(0);
        }
        notifyDataSetChanged();
    }

    /** Adapter position of the row of the group with this id, or -1. */
    public int findPosition(String groupId) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).id, groupId)) {
                return i;
            }
        }
        return -1;
    }

    /** Back to the first banner page and the top of the list (e.g. after a language switch). */
    public void resetAndScrollToTop(RecyclerView recyclerView) {
        DiscoveryBannerAdapter.position = 0;
        DefaultScrollScheduler.getInstance().stop();
        notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /** Stops the banner's page turning; the list's view is going away. */
    public void releasePagers() {
        DefaultScrollScheduler.getInstance().stop();
    }

    @Override
    public int getItemViewType(int position) {
        int type = getItem(position).getViewType();
        return type == TYPE_BANNER || type == FeedGroup.TYPE_TAGS ? type : TYPE_TOPIC;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(inflateItemView(R.layout.search_banner_item, parent));
        }
        if (viewType == FeedGroup.TYPE_TAGS) {
            return new TagsViewHolder(inflateItemView(R.layout.search_tags_item, parent));
        }
        return new HintViewHolder(inflateItemView(R.layout.search_topic_item, parent));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, FeedGroup group) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(banners);
        } else if (holder instanceof TagsViewHolder) {
            ((TagsViewHolder) holder).bind(group.getCategories(), tagClickListener);
        } else {
            ((HintViewHolder) holder).bind(group, position);
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ViewPager pager;

        BannerViewHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.search_banner_pager);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    DiscoveryBannerAdapter.position = page;
                }
            });
        }

        void bind(List<FeedGroup> banners) {
            pager.setAdapter(new DiscoveryBannerAdapter(banners));
            pager.setCurrentItem(Math.min(DiscoveryBannerAdapter.position, Math.max(0, banners.size() - 1)), false);
            DefaultScrollScheduler.getInstance().start(pager);
        }
    }

    static class TagsViewHolder extends RecyclerView.ViewHolder {
        private final TagFlowLayout flowLayout;

        TagsViewHolder(View itemView) {
            super(itemView);
            flowLayout = itemView.findViewById(R.id.search_tags_flow);
        }

        void bind(List<StatusCategory> tags, TagFlowLayout.OnTagClickListener listener) {
            flowLayout.setAdapter(new TagAdapter<StatusCategory>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, StatusCategory tag) {
                    TextView view = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.search_tag_chip, parent, false);
                    view.setText(tag.title);
                    return view;
                }
            });
            flowLayout.setOnTagClickListener(listener);
        }
    }

    /** A topic row: its title and the horizontal strip of its feeds. */
    public static class HintViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final RecyclerView stripView;

        HintViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.search_topic_title);
            stripView = itemView.findViewById(R.id.search_topic_feeds);
            stripView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        void bind(FeedGroup group, int rowPosition) {
            titleView.setText(group.title);
            stripView.setAdapter(new StripAdapter(group, rowPosition));
        }

        /** Scrolls the strip to this slot (the feed the detail screen shows now). */
        public void updateProfile(int slot) {
            RecyclerView.Adapter adapter = stripView.getAdapter();
            if (adapter != null && slot >= 0 && slot < adapter.getItemCount()) {
                stripView.scrollToPosition(slot);
            }
        }
    }

    /** Slots of a topic row's strip: the header card first when the group has one, then its feeds. */
    static class StripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final FeedGroup group;
        private final int rowPosition;
        private final int headerCount;

        StripAdapter(FeedGroup group, int rowPosition) {
            this.group = group;
            this.rowPosition = rowPosition;
            this.headerCount = TextUtils.isEmpty(group.header) ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return group.getFeeds().size() + headerCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_topic_feed_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int slot) {
            ImageView coverView = holder.itemView.findViewById(R.id.search_topic_feed_cover);
            TextView textView = holder.itemView.findViewById(R.id.search_topic_feed_text);
            if (slot < headerCount) {
                Glide.with(coverView.getContext()).load(group.cover).into(coverView);
                textView.setText(group.header);
                holder.itemView.setOnClickListener(null);
                return;
            }
            final int feedIndex = slot - headerCount;
            Feed feed = group.getFeeds().get(feedIndex);
            Glide.with(coverView.getContext()).load(feed.getUrl()).into(coverView);
            textView.setText(feed.title);
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new FeedClickRouter(rowPosition, feedIndex)));
        }
    }
}
