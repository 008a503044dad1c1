/*
 * Shows the notification list with a banner, sends taps on items to the matching screen, and
 * tracks which items were read. The presenter fills the list through showData, which replaces the
 * list on refresh and appends on load-more. A static banner binder holds banner data that may
 * arrive before any fragment exists. Banner exposure is logged only when a visibility check,
 * registered in a shared processor registry under this fragment's key, reports the fragment as
 * shown and scrolled to the top. Read state lives in item.count, which is set to 1 on first open
 * and remembered by NotificationTracker.
 */
package com.milavia.video.mvp.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.event.ItemPair;
import com.milavia.video.event.LabelState;
import com.milavia.video.processor.ProcessorRegistry;
import com.milavia.video.processor.ResultProcessor;
import com.milavia.video.mvp.banner.timer.AltScrollScheduler;
import com.milavia.video.mvp.banner.binder.NotificationBannerBinder;
import com.milavia.video.mvp.banner.adapter.TopicBannerAdapter;
import com.milavia.video.mvp.comment.CommentsActivity;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.notification.list.NotificationAdapter;
import com.milavia.video.mvp.story.storyplay.StoryPlayActivity;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.brivotec.aweb.H5Activity;
import com.brivotec.utils.ClickUtils;
import com.syvano.utils.CollectionUtils;
import com.syvano.NotificationInfo;
import com.syvano.ListedSource;
import com.syvano.Profile;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.UserPosition;
import com.syvano.list.RefreshFragment;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.listener.OnItemClickListener;

import java.util.List;

import de.greenrobot.event.EventBus;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

public class NotificationFragment extends RefreshFragment implements NotificationPresenter.NotificationView {
    /**
     * Static so addItems can store banner data without a fragment instance. The adapter is
     * attached in createNotificationAdapter.
     */
    public static NotificationBannerBinder bannerBinder = new NotificationBannerBinder();
    private NotificationPresenter presenter;
    private TextView titleView;
    private ProgressBar loadingBar;
    private NotificationAdapter notificationAdapter;
    /**
     * Registered in beforeInitViews and removed in onDestroy; static addItems reaches it only
     * through the registry key, since it has no fragment instance.
     */
    private ResultProcessor<Object, Boolean> bannerCondition = new ResultProcessor<Object, Boolean>() {
        @Override
        public Boolean process(Object param) {
            return isBannerVisible(param);
        }

        public Boolean isBannerVisible(Object param) {
            // 通知栏，仅在首页显示时才曝光
            int position = (recyclerView != null) ? recyclerView.getFirstItemPosition() : 0;
            // With no recycler view the position is taken as 0, so the result then depends only on
            // isHidden; scrolling away from the first item makes it false.
            return !isHidden() && position == 0;
        }
    };


    public NotificationFragment() {
        this.presenter = new NotificationPresenter();
    }

    /**
     * Chooses the screen from the item type; comment, sys_inform and follow items each return
     * after starting their screen. A video item opens the detail screen only when avatar is
     * non-empty, and that avatar value is passed as the feed id, with comment_v2 marking the
     * launch as a comment push. A null item does nothing.
     */
    private void handleItemClick(Context activity, NotificationInfo item) {
        if (item == null) {
            return;
        }

        if (item.isCommentType()) {
            CommentsActivity.startFromNotification(activity, item.avatar, item.link, "notify", true);
            return;
        }

        if ("sys_inform".equals(item.type)) {
            H5Activity.start(activity, item.imageUrl);
            return;
        }

        if ("follow".equals(item.type)) {
            ProfileActivity.start(activity, item.user);
            return;
        }

        if ("story_fav".equals(item.type)) {
            StoryPlayActivity.startWithFeedId(activity, item.avatar, "notify");
        }

        Intent intent = new Intent();
        if (item.isVideo() && !TextUtils.isEmpty(item.avatar)) {
            intent.setClass(activity, VideoDetailActivity.class);
            if (!TextUtils.isEmpty(item.avatar)) {
                intent.putExtra("last_page", "notify");
                intent.putExtra("key_feed_id", item.avatar);
                intent.putExtra("key_comment_push", "comment_v2".equals(item.type));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Navigation runs on every tap, but the read bookkeeping runs once per item, since count 1
     * means already read. On the first tap count becomes 1, the row is redrawn, loadPage is sent
     * with the item's title and type, and the title is stored in NotificationTracker so a later
     * refresh marks the same entry read again.
     */
    private void onItemClick(NotificationInfo item, int index) {
        handleItemClick(getActivity(), item);
        if (item.count == 1) {
            return;
        }

        item.count = 1;
        notificationAdapter.updateItem(index);
        presenter.loadPage(item.title, item.type);
        NotificationTracker.getInstance().recordReported(item);
    }

    /**
     * Static, so banner data reaches the shared binder even when no fragment is shown. The show
     * event is sent only if the registered visibility check returns true; the registry call is
     * given false as its default.
     */
    public static void addItems(List<ListedSource> sources) {
        Boolean isVisible = ProcessorRegistry.getInstance().processOrDefault("shouldSendBannerLog:NotificationFragment", null, false);
        if (isVisible != null && isVisible && !CollectionUtils.isEmpty(sources)) {
            EventTracker.track("notify_banner_show", buildBannerBundle(sources));
        }

        bannerBinder.setData(sources);
    }

    private static Bundle buildBannerBundle(List<ListedSource> sources) {
        Bundle param = new Bundle();
        param.putString("topic_ids", joinTopicIds(sources));
        return param;
    }

    /**
     * Appends every id followed by a comma and then drops the last character, so ids a and b give
     * "a,b," and then "a,b". The early return covers an empty list, where the trim would cut at
     * index -1.
     */
    private static String joinTopicIds(List<ListedSource> sources) {
        if (sources == null || sources.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < sources.size(); i++) {
            ListedSource source = sources.get(i);
            builder.append(source.id).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Same log as addItems, but it reads the banner data back from the binder and also requires
     * the fragment to be unhidden; it runs after a full refresh and on each hidden-state change.
     */
    private void logBannerIfVisible() {
        Boolean isVisible = ProcessorRegistry.getInstance().processOrDefault("shouldSendBannerLog:NotificationFragment", null, false);
        List<ListedSource> sources = (List) bannerBinder.getData();
        if (isVisible != null && isVisible && !isHidden() && sources != null && !CollectionUtils.isEmpty(sources)) {
            EventTracker.track("notify_banner_show", buildBannerBundle(sources));
        }
    }

    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();

        titleView = (TextView) findView(R.id.title_view);
        titleView.setText(R.string.notification);
        findView(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The view must be attached before the first refresh, because the presenter's callbacks
        // check isReady before calling back into this fragment.
        presenter.attachView(getActivity(), this);
        presenter.refreshNotifications();

        loadingBar = (ProgressBar) rootView.findViewById(R.id.refresh_loading);
        // EventBus finds the onEventMainThread methods by name, so LabelState and UserPosition
        // events reach this fragment only while it is registered.
        EventBus.getDefault().register(this);

        ProcessorRegistry.getInstance().register("shouldSendBannerLog:NotificationFragment", bannerCondition);
    }

    @Override
    protected void initRecyclerView(View view) {
        super.initRecyclerView(view);
        // Shows the spinner for the first load; showData turns it off.
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.setOnEmptyViewInflateListener(new OnEmptyViewInflateListener() {
            @Override
            public void onEmptyViewInflated(View emptyView) {
                if (recyclerView.getEmptyView() != null) {
                    TextView emptyTipsView = (TextView) recyclerView.getEmptyView().findViewById(R.id.empty_tips_text);
                    if (emptyTipsView != null) {
                        emptyTipsView.setText(R.string.no_data_can_be_displayed);
                    }
                }
            }
        });
    }

    public void onReloadEvent(ItemPair event) {
        if (notificationAdapter != null) {
            notificationAdapter.resetBanner(recyclerView);
        }
        titleView.setText(R.string.notification);
        initEmptyTips();
        onRefresh();
    }


    @Override
    public void showProfile(Profile profile) {
    }

    @Override
    public void showData(List list, boolean loadMore, boolean isEnd) {
        super.showData(list, loadMore, isEnd);
        if (loadingBar != null) {
            loadingBar.setVisibility(android.view.View.GONE);
        }

        recyclerView.loadMoreComplete();
        if (!loadMore) {
            TopicBannerAdapter.position = 0;
            AltScrollScheduler.getInstance().stop();
            notificationAdapter.getItems().clear();
        }
        notificationAdapter.addItems(list);
        swipeRefreshLayout.setRefreshing(false);
        bannerBinder.onDataBound(loadMore, notificationAdapter);

        if (list == null || list.isEmpty()) {
            notificationAdapter.showEmptyView();
        }

        if (!loadMore) {
            logBannerIfVisible();
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Hands the new adapter to the static banner binder, which onDestroy clears again. Item taps
     * are dropped by ClickUtils.isFastClick when they come too fast, and the follow button toggles
     * follow through the presenter and then applies the same first-time read bookkeeping as
     * onItemClick.
     */
    protected NotificationAdapter createNotificationAdapter() {
        notificationAdapter = new NotificationAdapter();
        bannerBinder.setAdapter(notificationAdapter);

        notificationAdapter.setOnItemClickListener(new OnItemClickListener<NotificationInfo>() {
            @Override
            public void onItemClick(NotificationInfo item, int index) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                NotificationFragment.this.onItemClick(item, index);
                Bundle bundle = new Bundle();
                bundle.putString("notify_type", item.type);
                EventTracker.track("notify_item_click" ,bundle);
            }
        });
        notificationAdapter.setFollowListener(new NotificationAdapter.FollowListener() {
            @Override
            public void onFollowClick(NotificationInfo item, int index) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                presenter.toggleFollow(item.user, "notify", "");
                if (item.count == 1) {
                    return;
                }

                item.count = 1;
                notificationAdapter.updateItem(index);
                presenter.loadPage(item.title, item.type);
                NotificationTracker.getInstance().recordReported(item);
            }
        });
        return notificationAdapter;
    }

    /**
     * Does nothing before the recycler view exists; otherwise it scrolls to the top and refreshes.
     */
    public void reloadList() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            onRefresh();
        }
    }


    @Override
    protected BaseListAdapter createAdapter() {
        return createNotificationAdapter();
    }

    @Override
    public void showRegisterFailed() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onDestroy() {
        // The adapter is detached from the static binder before it is destroyed, so the binder,
        // which outlives this fragment, no longer refers to it. The registry entry, EventBus
        // registration and presenter view are released to match the setup in beforeInitViews.
        super.onDestroy();
        if (notificationAdapter != null) {
            bannerBinder.setAdapter(null);
            notificationAdapter.destroy();
        }

        ProcessorRegistry.getInstance().remove("shouldSendBannerLog:NotificationFragment");
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * Posted by the presenter after each follow result, with the user id and new follow state for
     * the adapter to apply.
     */
    public void onEventMainThread(LabelState event) {
        if (notificationAdapter != null) {
            notificationAdapter.setFollowState(event.label, event.visible);
        }
    }

    /**
     * Position 3 reloads through the presenter without touching the spinner, while position 4 goes
     * through onRefresh, which also shows it.
     */
    public void onEventMainThread(UserPosition event) {
        if (event.position == 3 && presenter != null) {
            presenter.refreshNotifications();
        }

        if (event.position == 4 && presenter != null) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing the fragment changes the visibility check, so the banner log is tried
        // again.
        logBannerIfVisible();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_fragment_loading;
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        swipeRefreshLayout.setRefreshing(true);
        presenter.refreshNotifications();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // The last item's title is the cursor for the previous page; an empty list ends load-more
        // at once without a server call.
        NotificationInfo info = notificationAdapter.getLastItem();
        if (info == null) {
            recyclerView.loadMoreComplete();
            return;
        }

        presenter.loadPrevious(info.title);
    }
}
