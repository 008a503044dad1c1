package com.milavia.video.mvp.notification.list;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milavia.video.R;
import com.milavia.video.mvp.banner.adapter.TopicBannerAdapter;
import com.milavia.video.mvp.banner.timer.AltScrollScheduler;
import com.syvano.ListedSource;
import com.syvano.NotificationInfo;
import com.syvano.list2.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the notification list: when topic banners are set, a banner pager comes first (adapter
 * position 0), then one row per notification with the sender's avatar, the text, the time, the
 * feed's picture and, for follow notifications, a follow button. Unread rows (count != 1) are
 * highlighted.
 */
public class NotificationAdapter extends BaseListAdapter<NotificationInfo, RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_ITEM = 0;

    private final List<ListedSource> banners = new ArrayList<>();
    private FollowListener followListener;

    public interface FollowListener {
        void onFollowClick(NotificationInfo item, int index);
    }

    public void setFollowListener(FollowListener listener) {
        this.followListener = listener;
    }

    private int headerCount() {
        return banners.isEmpty() ? 0 : 1;
    }

    public void setBanners(List<ListedSource> sources) {
        banners.clear();
        if (sources != null) {
            banners.addAll(sources);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_BANNER : TYPE_ITEM;
    }

    /** The notification at this adapter position; null for the banner row. */
    @Override
    public NotificationInfo getItem(int position) {
        return super.getItem(position - headerCount());
    }

    @Override
    public void addItems(List<NotificationInfo> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(inflateItemView(R.layout.notification_banner_item, parent));
        }
        return new NotificationViewHolder(inflateItemView(R.layout.notification_list_item, parent));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, NotificationInfo item) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(banners);
            return;
        }
        ((NotificationViewHolder) holder).bind(item, position);
        bindClickListener(holder, item, position);
    }

    /** Redraws the row at this adapter position (e.g. once it was read). */
    public void updateItem(int index) {
        notifyItemChanged(index);
    }

    /** Shows the banner again from its first page. */
    public void resetBanner(RecyclerView recyclerView) {
        TopicBannerAdapter.position = 0;
        AltScrollScheduler.getInstance().stop();
        if (headerCount() > 0) {
            notifyItemChanged(0);
        }
    }

    /** With no notifications the list shows its empty view instead of a lone banner. */
    public void showEmptyView() {
        if (items.isEmpty()) {
            banners.clear();
            notifyDataSetChanged();
        }
    }

    /** Updates the follow button of every notification sent by this user. */
    public void setFollowState(String uid, boolean following) {
        for (int i = 0; i < items.size(); i++) {
            NotificationInfo info = items.get(i);
            if (info.user != null && TextUtils.equals(info.user.uid, uid)) {
                info.user.isAnchor = following;
                notifyItemChanged(i + headerCount());
            }
        }
    }

    public void destroy() {
        AltScrollScheduler.getInstance().stop();
        followListener = null;
        itemClickListener = null;
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarView;
        private final TextView titleView;
        private final TextView contentView;
        private final TextView timeView;
        private final ImageView pictureView;
        private final TextView followView;

        NotificationViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.notification_item_avatar);
            titleView = itemView.findViewById(R.id.notification_item_title);
            contentView = itemView.findViewById(R.id.notification_item_content);
            timeView = itemView.findViewById(R.id.notification_item_time);
            pictureView = itemView.findViewById(R.id.notification_item_picture);
            followView = itemView.findViewById(R.id.notification_item_follow);
        }

        void bind(final NotificationInfo item, final int position) {
            String avatar = item.user != null ? item.user.avatar : "";
            Glide.with(itemView.getContext()).load(avatar).apply(RequestOptions.circleCropTransform()).into(avatarView);
            titleView.setText(TextUtils.isEmpty(item.sender) ? item.title : item.sender);
            contentView.setText(TextUtils.isEmpty(item.content) ? item.text : item.content);
            timeView.setText(item.time > 0 ? DateUtils.getRelativeTimeSpanString(item.time * 1000) : "");
            if (TextUtils.isEmpty(item.imageUrl) || "sys_inform".equals(item.type)) {
                pictureView.setVisibility(View.GONE);
            } else {
                pictureView.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(item.imageUrl).into(pictureView);
            }
            itemView.setSelected(item.count != 1);
            if ("follow".equals(item.type) && item.user != null) {
                followView.setVisibility(View.VISIBLE);
                followView.setText(item.user.isAnchor ? R.string.following : R.string.follow);
                followView.setOnClickListener(v -> {
                    if (followListener != null) {
                        followListener.onFollowClick(item, position);
                    }
                });
            } else {
                followView.setVisibility(View.GONE);
            }
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ViewPager pager;

        BannerViewHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.notification_banner_pager);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    TopicBannerAdapter.position = page;
                }
            });
        }

        void bind(List<ListedSource> banners) {
            pager.setAdapter(new TopicBannerAdapter(banners, "notify"));
            pager.setCurrentItem(Math.min(TopicBannerAdapter.position, Math.max(0, banners.size() - 1)), false);
            AltScrollScheduler.getInstance().start(pager);
        }
    }
}
