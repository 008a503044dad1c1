/*
 * Shows a ranked list of users with a seek bar of ranks and two lock panels, and serves as the
 * view that a RewardPresenter drives. onAttach builds the presenter from the "CONFIG_KEY" argument
 * or from a default config. initWidgets then finds every required view, wraps them in a
 * TaskListBinding, attaches the presenter and wires the list, swipe refresh and seek bar to it.
 * The presenter calls back through the RewardMvpView methods: refresh results replace the adapter
 * rows, load-more results append to them, and the lock methods switch which panels show. Outside
 * initWidgets, views are reached only through the binding field, and each method skips its view
 * work while that field is null.
 */
package com.video.live.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.brivotec.network.domain.TaskInfo;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.widget.SafeEndlessView;
import com.video.live.ui.widgets.TaskListSeekBar;
import com.video.mini.R;

import app.model2.OptionGroup;
import app.model2.MatchStats;
import app.model2.RankedUser;
import app.model2.RankedUserList;
import app.model2.ShareLink;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.ui.holder.ItemViewHolder;
import app.ui.widget.ItemClickAdapter;
import d.y.a.h.widget.RepeatedBitmapDrawable;
import app.home.tabs.FunctionRunnable;
import app.home.tabs.RewardItemClickListener;
import app.home.tabs.RewardItemTypeResolver;
import app.home.tabs.RewardListScrollListener;
import app.home.tabs.RewardRefreshCallback;
import app.home.tabs.RewardSwipeRefreshListener;
import app.home.tabs.RewardViewHolder;
import app.ui.binding3.TaskListBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class RewardListFragment extends BaseFragment implements RewardMvpView {
    public static final Companion Companion;
    /**
     * Holds the ranked rows; refreshes clear and refill it, load-more appends to it, and the
     * seek-bar sync indexes into its items list.
     */
    public final ItemClickAdapter<RankedUser, ItemViewHolder<RankedUser>> adapter;
    /**
     * Null until initWidgets has found every view; the other methods check it before touching any
     * view.
     */
    public TaskListBinding binding;
    /**
     * Created in onAttach, attached to this view in initWidgets and detached in onDestroy, so
     * initWidgets and every callback depend on onAttach having run first.
     */
    public RewardPresenter rewardPresenter;
    /**
     * One SeekBarSyncAction instance, wrapped once into seekBarSyncRunnable, so each scheduled
     * sync reuses the same runnable object.
     */
    public final Function0<Unit> seekBarSyncTask;
    /**
     * Starts empty and is replaced in onAttach by the "scene" argument, which is null when the
     * fragment has no arguments.
     */
    public String sceneName;
    /**
     * Bound to the main looper so the delayed seek-bar sync runs on the UI thread.
     */
    public final Handler uiHandler;
    /**
     * Must stay one object: removeCallbacks in scheduleSeekBarSync cancels a pending post only
     * when given the same runnable that was posted.
     */
    private final Runnable seekBarSyncRunnable;

    /** Moves the seek bar to the rank of the item shown in the middle of the visible list range. */
    final class SeekBarSyncAction extends Lambda<Unit> implements Function0<Unit> {
        public SeekBarSyncAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            RecyclerView recyclerView;
            int lastPosition;
            RecyclerView.LayoutManager layoutManager;
            TaskListBinding taskListBinding = RewardListFragment.this.binding;
            // A missing binding, missing list or non-linear layout manager leaves both positions
            // at -1, which fails the range check below, so the seek bar is left unchanged.
            if (taskListBinding == null || (recyclerView = taskListBinding.listView) == null) {
                layoutManager = null;
            } else {
                layoutManager = recyclerView.getLayoutManager();
            }
            int firstPosition = -1;
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (linearLayoutManager == null) {
                lastPosition = -1;
            } else {
                firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            }
            // Both positions must index into the adapter's items; RecyclerView reports -1
            // (NO_POSITION) when no row is laid out.
            if (firstPosition >= 0 && firstPosition < RewardListFragment.this.adapter.items.size()
                    && lastPosition >= 0 && lastPosition < RewardListFragment.this.adapter.items.size()) {
                int rank = 1;
                int position = firstPosition;
                // Uses the top row when the list sits at its start, the last row when the end is
                // visible, and otherwise the midpoint. For example, rows 4 to 11 visible out of 20
                // picks (4+11)/2 = 7, while rows 12 to 19 out of 20 picks 19.
                if (firstPosition != 0) {
                    if (lastPosition == RewardListFragment.this.adapter.items.size() - 1) {
                        position = lastPosition;
                    } else {
                        position = (firstPosition + lastPosition) / 2;
                    }
                }
                List dataSet = RewardListFragment.this.adapter.items;
                RankedUser rankedUser = (RankedUser) CollectionsKt.getOrNull(dataSet, position);
                // A row without stats falls back to rank 1.
                if (rankedUser != null) {
                    // the row's task phase (RewardListParser keeps "task_phase" in stats.draws)
                    MatchStats stats = rankedUser.stats;
                    if (stats != null) {
                        rank = stats.draws;
                    }
                }
                TaskListBinding currentBinding = RewardListFragment.this.binding;
                if (currentBinding != null) {
                    // Only selects a rank; the seek bar's range is set separately through
                    // setupByRank.
                    currentBinding.progressSeekBar.selectItemByRank(rank);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A parent fragment implements this to receive unlock rewards and task-refresh requests; when
     * the parent does not implement it, refreshTask and unlockSuccess send nothing.
     */
    public interface RewardParent {
        void fillByUnlockReward(OptionGroup optionGroup);

        void refreshTaskByRewardView();
    }

    static {
        Companion = new Companion(null);
    }

    /**
     * Creates the handler, the sync task and the adapter up front; the presenter is not created
     * here but in onAttach.
     */
    public RewardListFragment() {
        this.sceneName = "";
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.seekBarSyncTask = new SeekBarSyncAction();
        this.seekBarSyncRunnable = new FunctionRunnable(this.seekBarSyncTask);
        this.adapter = new ItemClickAdapter<>(new RewardItemTypeResolver());
    }

    /**
     * Hands the list view to the presenter's sub-presenter so it can fetch the status of the users
     * it shows. It is called from onResume and when the fragment becomes visible again, and does
     * nothing before the views exist.
     */
    public final void attachRecyclerView() {
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            this.rewardPresenter.subPresenter.fetchVisibleUsersStatus(taskListBinding.listView);
        }
    }

    /**
     * Debounces the sync: each call cancels any pending run and starts a fresh 300 ms wait, so a
     * burst of calls spaced less than 300 ms apart leads to one run, 300 ms after the last call.
     */
    public final void scheduleSeekBarSync() {
        this.uiHandler.removeCallbacks(this.seekBarSyncRunnable);
        this.uiHandler.postDelayed(this.seekBarSyncRunnable, 300L);
    }

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Ends both loading indicators and turns load-more and pull-to-refresh back on. initWidgets
     * starts both of them disabled.
     */
    @Override
    public void doRequestCompleted() {
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.listView.loadMoreComplete();
            taskListBinding.listView.setLoadMoreEnabled(true);
            taskListBinding.refreshLayout.setEnabled(true);
            taskListBinding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets up the seek bar's range from the phase value, the same call that setSeekBarMaxRank
     * makes.
     */
    @Override
    public void fillByPhase(int phase) {
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.progressSeekBar.setupByRank(phase);
        }
    }

    /**
     * The link's url goes into the subtitle and its title into the count text; a null link clears
     * both texts.
     */
    @Override
    public void fillByRewardInfo(ShareLink shareLink) {
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.subtitleText.setText(shareLink == null ? null : shareLink.url);
            taskListBinding.countText.setText(shareLink == null ? null : shareLink.title);
        }
    }

    @Override
    public void fillBySmallLock(String text) {
        TaskListBinding taskListBinding = this.binding;
        TextView textView;
        if (taskListBinding == null) {
            textView = null;
        } else {
            textView = taskListBinding.actionText;
        }
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_reward_list;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // Looks up each required view in turn. At the first one missing, it breaks out of the
        // labeled block with id still holding that view's ID, so the exception at the end can name
        // it.
        View rootView = this.contentView;
        int id = R.id.lock_icon_iv;
        missingId:
        {
            ImageView emptyIcon = (ImageView) rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }
            id = R.id.lock_mask_iv;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.lock_text_tv;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.reward_content_text_view;
            TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.reward_list_view;
            SafeEndlessView listView = (SafeEndlessView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.reward_time_text_view;
            TextView countText = (TextView) rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            TaskListSeekBar progressSeekBar = (TaskListSeekBar) rootView.findViewById(id);
            if (progressSeekBar == null) {
                break missingId;
            }
            id = R.id.small_lock_icon_iv;
            ImageView smallLockIconView = (ImageView) rootView.findViewById(id);
            if (smallLockIconView == null) {
                break missingId;
            }
            id = R.id.small_lock_mask_iv;
            ImageView smallLockMaskView = (ImageView) rootView.findViewById(id);
            if (smallLockMaskView == null) {
                break missingId;
            }
            id = R.id.small_task_content_tv;
            TextView actionText = (TextView) rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.small_unlock_layout;
            RelativeLayout smallUnlockLayout = (RelativeLayout) rootView.findViewById(id);
            if (smallUnlockLayout == null) {
                break missingId;
            }
            id = R.id.small_unlock_loading_view;
            ProgressBar smallUnlockLoadingView = (ProgressBar) rootView.findViewById(id);
            if (smallUnlockLoadingView == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            TaskListSeekBar taskListSeekBar;
            // Reached only when every view was found; both lock mask views then get the same tiled
            // drawable.
            TaskListBinding bind = new TaskListBinding((RelativeLayout) rootView, emptyIcon, divider, titleText,
                    subtitleText, listView, countText, progressSeekBar, smallLockIconView, smallLockMaskView,
                    actionText, smallUnlockLayout, smallUnlockLoadingView, refreshLayout);
            this.binding = bind;
            if (bind != null) {
                smallLockMaskView.setImageDrawable(new RepeatedBitmapDrawable(bind.smallLockMaskView, R.drawable.alaska_img_rechargelist_unlock));
                bind.divider.setBackground(new RepeatedBitmapDrawable(bind.divider, R.drawable.alaska_img_rechargelist_unlock));
            }
            // Relies on onAttach having created rewardPresenter; from here on the presenter can
            // call back into this view.
            this.rewardPresenter.attach(getContext(), this);
            // Registers RewardViewHolder under view type 0, the only type registered here.
            this.adapter.addType(0, RewardViewHolder.class);
            ItemClickAdapter<RankedUser, ItemViewHolder<RankedUser>> itemClickAdapter = this.adapter;
            itemClickAdapter.onItemClickCallback = new RewardItemClickListener(itemClickAdapter, this);
            TaskListBinding taskListBinding = this.binding;
            if (taskListBinding != null) {
                taskListBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
                taskListBinding.listView.setAdapter(this.adapter);
                taskListBinding.listView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
                // Load-more starts off here and swipe refresh below starts disabled.
                // doRequestCompleted, onRefresh or showLockIcon(false) turn them back on.
                taskListBinding.listView.setLoadMoreEnabled(false);
                taskListBinding.listView.setOnLoadMoreListener(new RewardRefreshCallback(this));
                taskListBinding.listView.addOnScrollListener(new RewardListScrollListener(this));
            }
            TaskListBinding taskListBinding2 = this.binding;
            if (taskListBinding2 != null) {
                taskListBinding2.refreshLayout.setEnabled(false);
                taskListBinding2.refreshLayout.setOnRefreshListener(new RewardSwipeRefreshListener(this));
            }
            TaskListBinding taskListBinding3 = this.binding;
            if (taskListBinding3 == null) {
                taskListSeekBar = null;
            } else {
                taskListSeekBar = taskListBinding3.progressSeekBar;
            }
            if (taskListSeekBar != null) {
                // The bar asks the presenter whether a rank may be picked. A picked rank first
                // shows the refresh spinner and then asks the presenter to load that rank;
                // doRequestCompleted is what clears the spinner.
                taskListSeekBar.setSeekBarListener(new TaskListSeekBar.SeekBarListener() {
                    @Override
                    public boolean isRankSelectable() {
                        return RewardListFragment.this.rewardPresenter.rankSelectable;
                    }

                    @Override
                    public void onRankSelected(int rank) {
                        SwipeRefreshLayout swipeRefreshLayout;
                        TaskListBinding taskListBinding = RewardListFragment.this.binding;
                        if (taskListBinding == null) {
                            swipeRefreshLayout = null;
                        } else {
                            swipeRefreshLayout = taskListBinding.refreshLayout;
                        }
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(true);
                        }
                        RewardListFragment.this.rewardPresenter.setRank(rank);
                    }
                });
            }
            return;
        }
        // Reached only through a break; getResourceName turns the numeric id of the first missing
        // view into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void lockView() {
        // Shows the large locked panel. The icon stops animating, shows the lock image and loses
        // its click action, so only pendingUnlockView makes it tappable. The title shows the
        // config's lock tip.
        showLockIcon(true);
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.emptyIcon.clearAnimation();
            taskListBinding.emptyIcon.setImageResource(R.drawable.alaska_icon_lock_big);
            taskListBinding.emptyIcon.setOnClickListener(null);
        }
        TaskListBinding taskListBinding2 = this.binding;
        TextView textView;
        if (taskListBinding2 == null) {
            textView = null;
        } else {
            textView = taskListBinding2.titleText;
        }
        if (textView != null) {
            textView.setText(this.rewardPresenter.config.taskInfo.lockTip);
        }
    }

    @Override
    public void onLoadMoreFailure(int code, String message) {
        // The error code and message are not used; every failure shows the same network-error
        // toast.
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.res_network_err);
    }

    @Override
    public void onLoadMoreSuccess(RankedUserList rankedUserList) {
        // Appends a non-empty page. A null list, null members or an empty page is treated as the
        // end of the data and shows a no-more-contents toast instead.
        if (rankedUserList != null) {
            Collection members = rankedUserList.members;
            if (members != null && !members.isEmpty()) {
                this.adapter.addAll(rankedUserList.members);
                return;
            }
        }
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.no_more_contents);
    }

    @Override
    public void onRefresh() {
        // Enables the swipe layout and shows its spinner before reloading. The presenter is asked
        // for rank phaseIndicator + 1, so an indicator of 0 requests rank 1.
        SwipeRefreshLayout swipeRefreshLayout;
        TaskListBinding taskListBinding = this.binding;
        SwipeRefreshLayout swipeRefreshLayout2 = null;
        if (taskListBinding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = taskListBinding.refreshLayout;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }
        TaskListBinding taskListBinding2 = this.binding;
        if (taskListBinding2 != null) {
            swipeRefreshLayout2 = taskListBinding2.refreshLayout;
        }
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setRefreshing(true);
        }
        RewardPresenter rewardPresenter = this.rewardPresenter;
        rewardPresenter.setRank(rewardPresenter.config.phaseIndicator + 1);
    }

    @Override
    public void onRefreshFailure(int code, String message) {
        // Like onLoadMoreFailure, ignores the code and message and shows the network-error toast.
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.res_network_err);
    }

    @Override
    public void onRefreshSuccess(RankedUserList rankedUserList) {
        // Replaces the rows instead of appending them, then schedules a sync so the seek bar
        // follows the new visible rows once the 300 ms delay has passed.
        this.adapter.clear();
        this.adapter.addAll(rankedUserList == null ? null : rankedUserList.members);
        scheduleSeekBarSync();
    }

    @Override
    public void pendingUnlockView() {
        // Same panel as lockView, but with the unlock image, a scale animation and a click action
        // that asks the presenter to unlock.
        showLockIcon(true);
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            AppUtils.startScaleAnimation(taskListBinding.emptyIcon);
            taskListBinding.emptyIcon.setImageResource(R.drawable.alaska_icon_unlock_big);
            app.util3.AppUtils.setOnClickAction(taskListBinding.emptyIcon, new UnlockClickAction());
        }
        TaskListBinding taskListBinding2 = this.binding;
        TextView textView;
        if (taskListBinding2 == null) {
            textView = null;
        } else {
            textView = taskListBinding2.titleText;
        }
        if (textView != null) {
            textView.setText(this.rewardPresenter.config.taskInfo.lockTip);
        }
    }

    @Override
    public void refreshTask() {
        // Forwards the request only when the parent fragment implements RewardParent.
        Fragment parentFragment = getParentFragment();
        RewardParent rewardParent;
        if (parentFragment instanceof RewardParent) {
            rewardParent = (RewardParent) parentFragment;
        } else {
            rewardParent = null;
        }
        if (rewardParent != null) {
            rewardParent.refreshTaskByRewardView();
        }
    }

    @Override
    public void onAttach(Context context) {
        RewardPresenter.RewardListConfig rewardListConfig;
        RewardPresenter.RewardListConfig rewardListConfig2;
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments == null) {
            rewardListConfig = null;
        } else {
            // Without a parcelable config under "CONFIG_KEY", a default config is built from
            // "today", an empty TaskInfo, 0 and 4.
            rewardListConfig = (RewardPresenter.RewardListConfig) arguments.getParcelable("CONFIG_KEY");
        }
        if (rewardListConfig == null) {
            rewardListConfig2 = new RewardPresenter.RewardListConfig("today", new TaskInfo(), 0, 4);
        } else {
            rewardListConfig2 = rewardListConfig;
        }
        Bundle arguments2 = getArguments();
        this.sceneName = arguments2 == null ? null : arguments2.getString("scene");
        // Creating the presenter here, before initWidgets runs, is what lets initWidgets attach to
        // it.
        this.rewardPresenter = new RewardPresenter(rewardListConfig2);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the superclass tears the fragment down.
        this.rewardPresenter.detach();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches user status each time the fragment is shown again, as onResume does.
        if (!hidden) {
            attachRecyclerView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        attachRecyclerView();
    }

    @Override
    public void setSeekBarMaxRank(int maxRank) {
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.progressSeekBar.setupByRank(maxRank);
        }
    }

    @Override
    public void setSeekBarRank(int rank) {
        // Unlike the sync task, selects the exact rank the presenter passes in.
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.progressSeekBar.selectItemByRank(rank);
        }
    }

    @Override
    public void showLockIcon(boolean show) {
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            // Showing the lock makes the subtitle, count and seek bar INVISIBLE, which keeps their
            // layout space, and disables load-more and pull-to-refresh. Hiding the lock reverses
            // all of this and also stops the icon's animation.
            if (show) {
                taskListBinding.divider.setVisibility(View.VISIBLE);
                taskListBinding.emptyIcon.setVisibility(View.VISIBLE);
                taskListBinding.titleText.setVisibility(View.VISIBLE);
                taskListBinding.subtitleText.setVisibility(View.INVISIBLE);
                taskListBinding.countText.setVisibility(View.INVISIBLE);
                taskListBinding.progressSeekBar.setVisibility(View.INVISIBLE);
                taskListBinding.listView.setLoadMoreEnabled(false);
                taskListBinding.refreshLayout.setEnabled(false);
                return;
            }
            taskListBinding.divider.setVisibility(View.INVISIBLE);
            taskListBinding.emptyIcon.setVisibility(View.INVISIBLE);
            taskListBinding.emptyIcon.clearAnimation();
            taskListBinding.titleText.setVisibility(View.INVISIBLE);
            taskListBinding.progressSeekBar.setVisibility(View.VISIBLE);
            taskListBinding.subtitleText.setVisibility(View.VISIBLE);
            taskListBinding.countText.setVisibility(View.VISIBLE);
            taskListBinding.listView.setLoadMoreEnabled(true);
            taskListBinding.refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void showSmallLockIcon(boolean show) {
        int visibility;
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            // Uses GONE rather than INVISIBLE, so the small panel takes no space while hidden.
            if (show) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            taskListBinding.smallLockIconView.setVisibility(visibility);
            taskListBinding.actionText.setVisibility(visibility);
            taskListBinding.smallUnlockLayout.setVisibility(visibility);
            // The loading spinner is hidden in both cases; only SmallUnlockClickAction makes it
            // visible.
            taskListBinding.smallUnlockLoadingView.setVisibility(View.GONE);
            if (!show) {
                taskListBinding.smallLockIconView.clearAnimation();
            }
        }
    }

    @Override
    public void smallLockView() {
        // Shows the lock image and stops any scale animation that smallPendingUnlockView may have
        // started.
        showSmallLockIcon(true);
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.smallLockIconView.setImageResource(R.drawable.alaska_icon_lock_big);
            taskListBinding.smallLockIconView.clearAnimation();
        }
    }

    @Override
    public void smallPendingUnlockView() {
        // Shows the unlock image with a scale animation and makes the whole small layout tappable
        // to start unlocking.
        showSmallLockIcon(true);
        TaskListBinding taskListBinding = this.binding;
        if (taskListBinding != null) {
            taskListBinding.smallLockIconView.setImageResource(R.drawable.alaska_icon_unlock_big);
            AppUtils.startScaleAnimation(taskListBinding.smallLockIconView);
        }
        TaskListBinding taskListBinding2 = this.binding;
        if (taskListBinding2 != null) {
            app.util3.AppUtils.setOnClickAction(taskListBinding2.smallUnlockLayout, new SmallUnlockClickAction());
        }
    }

    @Override
    public void unlockSuccess(OptionGroup optionGroup) {
        // Hides the small lock panel and passes the reward to a RewardParent parent. It shows a
        // toast of the reward's label only when that label is non-empty and the fragment still has
        // a context.
        showSmallLockIcon(false);
        Fragment parentFragment = getParentFragment();
        RewardParent rewardParent;
        if (parentFragment instanceof RewardParent) {
            rewardParent = (RewardParent) parentFragment;
        } else {
            rewardParent = null;
        }
        if (rewardParent != null) {
            rewardParent.fillByUnlockReward(optionGroup);
        }
        Context context = getContext();
        if (context != null) {
            String label = optionGroup == null ? null : optionGroup.label;
            if (label != null && label.length() != 0) {
                ToastUtils.showToast(context, optionGroup != null ? optionGroup.label : null, 0);
            }
        }
    }

    /**
     * Click action for the large icon; it asks the presenter to unlock and shows no loading state
     * of its own.
     */
    public final class UnlockClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        public UnlockClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            RewardListFragment.this.rewardPresenter.unlockReward();
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final class SmallUnlockClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        public SmallUnlockClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // Swaps the icon and text for the spinner and removes the click listener, so a second
            // tap sends no second request until a click action is set again. showSmallLockIcon
            // hides the spinner once more.
            TaskListBinding taskListBinding = RewardListFragment.this.binding;
            if (taskListBinding != null) {
                taskListBinding.smallUnlockLoadingView.setVisibility(View.VISIBLE);
                taskListBinding.smallLockIconView.setVisibility(View.INVISIBLE);
                taskListBinding.actionText.setVisibility(View.INVISIBLE);
                taskListBinding.smallUnlockLayout.setOnClickListener(null);
            }
            RewardListFragment.this.rewardPresenter.unlockReward();
            return Unit.INSTANCE;
        }
    }
}
