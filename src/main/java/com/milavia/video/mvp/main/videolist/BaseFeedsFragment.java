/*
 * Base class for feed list fragments: it creates the presenter, sends item taps to the detail
 * screen with analytics events, and reports impressions of the visible rows. Impressions are
 * reported only while hideLoading holds. They are checked on resume, 200 ms after the fragment
 * becomes visible and 100 ms after data arrives, and the exposure scroll listener asks hideLoading
 * as well. The presenter is attached in setupAdapter and detached in onDestroyView, and EventBus
 * registration spans beforeInitViews to onDestroyView. Subclasses supply the tag name used for
 * analytics and impressions, and the source type passed to the detail screen.
 */
package com.milavia.video.mvp.main.videolist;

import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.milavia.video.R;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.LabelState;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.main.adapter.FeedAdapter;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;
import com.milavia.video.mvp.main.setting.ImpressionReporter;
import com.milavia.video.mvp.main.videolist.listener.ExposureScrollListener;
import com.milavia.video.mvp.main.videolist.status.view.download.PostHolder;
import com.brivotec.utils.ClickUtils;
import com.syvano.Feed;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;
import com.syvano.list.RefreshFragment;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.listener.OnItemClickListener;
import com.syvano.remote.FeedApi;

import de.greenrobot.event.EventBus;

import java.util.List;

public abstract class BaseFeedsFragment<A extends FeedAdapter> extends RefreshFragment<A, Feed>
        implements VideoListPresenter.VideoListView {
    protected VideoListPresenter feedsPresenter;
    protected View unauthorizedView;
    protected ProgressBar loadingBar;

    /**
     * Main-looper handler, so the delayed impression and refresh tasks run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    protected String sourceTag = "";
    private FeedApi feedApi;

    /**
     * Gates impression reporting: true only while the fragment is resumed and marked visible to
     * the user.
     */
    private boolean hideLoading() {
        return isResumed() && getUserVisibleHint();
    }

    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();
        this.feedsPresenter = createPresenter();
        this.loadingBar = (ProgressBar) rootView.findViewById(R.id.refresh_loading);
        this.unauthorizedView = rootView.findViewById(R.id.visit_unauthorized);
        // Paired with the unregister in onDestroyView; while registered, LabelState events arrive
        // in onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initRecyclerView(View rootView) {
        super.initRecyclerView(rootView);
        this.recyclerView.addOnScrollListener(new ExposureScrollListener() {
            @Override
            public void onScrollStateUpdated(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrollUpdated(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public boolean canReport() {
                return hideLoading();
            }

            @Override
            public String getSourceTag() {
                return BaseFeedsFragment.this.getTagName();
            }
        });
    }

    @Override
    public void showData(List<Feed> feedList, boolean isRefresh, boolean hasDisply) {
        super.showData(feedList, isRefresh, hasDisply);
        // Impressions are checked 100 ms after the data reaches the list, on the main thread, and
        // only if the fragment is still visible then.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseFeedsFragment.this.refreshIfVisible();
            }
        }, 100);
    }

    /**
     * The fragment's hashCode identifies this list in the FeedPage. A row on screen as a
     * VideoHolder or PostHolder also passes its player's image ref. A row scrolled out of view has
     * no holder, so no image ref is set. The page title is the tapped feed's id.
     */
    protected FeedPage buildFeedParams(int position) {
        FeedPage pageParams = new FeedPage(hashCode(), this.adapter.getItems(), this.sourceTag, position);
        RecyclerView.ViewHolder viewHolder = this.recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null && (viewHolder instanceof VideoHolder)) {
            pageParams.setImageRef(((VideoHolder) viewHolder).player.getImageRef());
        } else if (viewHolder != null && (viewHolder instanceof PostHolder)) {
            pageParams.setImageRef(((PostHolder) viewHolder).player.getImageRef());
        }
        pageParams.pageTitle = this.adapter.getItem(position).feedId;
        return pageParams;
    }

    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter();
    }

    @Override
    protected void setupAdapter() {
        super.setupAdapter();
        ((FeedAdapter) this.adapter).setSourceTag(getTagName());
        ((FeedAdapter) this.adapter).setOnItemClickListener(new OnItemClickListener<Feed>() {
            @Override
            public void onItemClick(Feed data, int pos) {
                // Fast repeated taps are dropped, so one tap opens one detail screen and logs one
                // click.
                if (!ClickUtils.isFastClick()) {
                    EventManager.getInstance().flush();
                    // The feed's downloadable flag is what is passed on as the live flag. When it
                    // is set, an extra click_comment event is logged before the detail screen
                    // opens.
                    boolean isOnLive = data.downloadable;
                    if (isOnLive) {
                        EventTracker.track("click_comment", BaseFeedsFragment.this.getTagName(), EventTracker.feedBundle(data, pos));
                    }
                    VideoDetailActivity.start(BaseFeedsFragment.this.getActivity(), BaseFeedsFragment.this.getTagName(), BaseFeedsFragment.this.buildFeedParams(pos), BaseFeedsFragment.this.getSourceType(), isOnLive);
                    EventTracker.track("click_video", BaseFeedsFragment.this.getTagName(), EventTracker.feedBundle(data, pos));
                    // Only VideoFeedsFragment instances fetch the tapped feed, through the shared
                    // FeedApi.
                    if (BaseFeedsFragment.this instanceof VideoFeedsFragment) {
                        BaseFeedsFragment.this.getCommentHelper().fetchFeed(data, "status", "status");
                    }
                }
            }
        });
        // The presenter is attached with the application context rather than the activity, and
        // onDestroyView detaches it.
        this.feedsPresenter.attachView(getActivity().getApplicationContext(), this);
    }

    /**
     * Created on first use and reused for the rest of the fragment's life.
     */
    protected FeedApi getCommentHelper() {
        if (this.feedApi == null) {
            this.feedApi = new FeedApi();
        }
        return this.feedApi;
    }

    protected void refreshIfVisible() {
        if (hideLoading()) {
            ImpressionReporter.reportImpressions(this.recyclerView, getTagName());
        }
    }

    protected abstract String getTagName();

    protected abstract int getSourceType();

    @Override
    public RecyclerView getLastItem() {
        return getEndlessRecyclerView();
    }

    @Override
    public BaseListAdapter<Feed, ?> getFirstItem() {
        return this.adapter;
    }

    public EndlessRecyclerView getEndlessRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.feedsPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the rows between the first and last visible positions are passed for the like-state
     * update.
     */
    public void onEventMainThread(LabelState state) {
        if (this.feedsPresenter != null) {
            this.feedsPresenter.updateLikeState(state, this.recyclerView.getFirstItemPosition(), this.recyclerView.getLastItemPosition());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfVisible();
    }

    /**
     * Despite the name, this starts a refresh: when no refresh is showing, it posts a task that
     * turns on the spinner and calls onRefresh. The check is repeated inside the task, so two
     * posts queued before either runs start only one refresh.
     */
    @Override
    public void showRefreshDone() {
        if (this.swipeRefreshLayout != null && !this.swipeRefreshLayout.isRefreshing()) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!BaseFeedsFragment.this.swipeRefreshLayout.isRefreshing()) {
                        BaseFeedsFragment.this.swipeRefreshLayout.setRefreshing(true);
                        BaseFeedsFragment.this.onRefresh();
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // refreshIfVisible rechecks isResumed after 200 ms. A visible hint set before the
            // fragment resumes therefore reports nothing here, and onResume covers that case.
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseFeedsFragment.this.refreshIfVisible();
                }
            }, 200);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_feeds_fragment;
    }
}
