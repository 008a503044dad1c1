package com.syvano.list;

import app.util2.DeviceInfo;

import app.parser.AppUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.ToastUtils;
import common.app.utils.data.OnlineUserSource;
import common.app.net.model.CheckInResult;
import common.widget.recycler.footer.FooterStatusView;
import common.feed.res.Ids;
import common.feed.res.Layouts;
import common.feed.res.Strings;
import common.feed.list.EmptyInflateListener;
import common.feed.list.LoadMoreListener;
import common.feed.list.RefreshLayoutManager;
import common.feed.list.RefreshListener;
import common.feed.list.TipsAnimatorListener;

import com.aspsine.irecyclerview.XRecyclerView;
import com.aspsine.irecyclerview.header.DefaultRefreshHeaderView;
import com.syvano.list.footerview.BelvaLinFooter;

import java.util.List;

/**
 * A pull-to-refresh list. Subclasses supply the adapter through createAdapter, which is called on
 * every onCreateView.
 */
public abstract class RefreshFragment<D> extends BaseRefreshFragment<D> {
    public static final String TAG = "RefreshFragment";
    public XRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ViewStub emptyStub;
    public TextView topTipsView;
    public OnlineUserSource adapter;
    public View rootView;
    public BelvaLinFooter loadMoreFooter;
    public AnimatorSet tipsAnimator;
    /**
     * Static, so the toast throttle is shared by every instance. A failure within 5000 ms of the
     * last shown toast on any list shows none.
     */
    public static long lastErrorTime;
    /**
     * Posts to the main looper. Its pending work is cleared in onDestroyView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract OnlineUserSource createAdapter();

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             final Bundle savedInstanceState) {
        rootView = inflater.inflate(Layouts.refresh_fragment_layout, container, false);
        // topTipsView stays null when no root is inflated. onRefreshData checks it before showing
        // a tip.
        if (rootView != null) {
            this.topTipsView = (TextView) rootView.findViewById(Ids.refresh_top_tips);
        }

        this.recyclerView = (XRecyclerView) this.rootView.findViewById(Ids.recycler_view);
        this.layoutManager = new RefreshLayoutManager(this, getActivity().getApplicationContext());
        this.recyclerView.setLayoutManager(this.layoutManager);
        // With no item animator, updates show without change animations.
        this.recyclerView.setItemAnimator(null);
        ((XRecyclerView) this.recyclerView).setVisibility(View.VISIBLE);
        ((XRecyclerView) this.recyclerView).setElevation(0.0F);
        this.recyclerView.setRefreshEnabled(true);
        this.recyclerView.setLoadMoreEnabled(true);
        DefaultRefreshHeaderView refreshHeaderView = new DefaultRefreshHeaderView(getActivity());
        XRecyclerView recyclerView = (XRecyclerView) this.recyclerView;
        recyclerView.setRefreshHeaderView(refreshHeaderView);
        this.loadMoreFooter = new BelvaLinFooter(getActivity());
        recyclerView.setLoadMoreFooterView(this.loadMoreFooter);
        recyclerView.setOnRefreshListener(new RefreshListener(this));
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
        // The adapter is kept, so getAdapter returns the same instance the list uses.
        this.adapter = createAdapter();
        recyclerView.setAdapter(this.adapter);
        this.emptyStub = (ViewStub) this.rootView.findViewById(Ids.vs_empty);
        // The list hands the empty view on to its adapter, if any.
        recyclerView.setEmptyView(this.emptyStub);
        this.emptyStub.setOnInflateListener(new EmptyInflateListener(this));
        return this.rootView;
    }

    /**
     * Empty refresh: shows the no-updates tip and ends the refresh. Non-empty refresh: turns
     * load-more back on, then ends the refresh.
     */
    @Override
    public void onRefreshData(List<D> data, boolean isLoadMore) {
        if (AppUtils.isEmpty(data)) {
            if (isLoadMore) {
                this.recyclerView.setNoMore("");
            } else {
                String tipString = AppUtils.getAppContext().getString(Strings.no_updates);
                if (this.topTipsView != null && !TextUtils.isEmpty(tipString)) {
                    // A tip already animating is left running rather than restarted, so repeated
                    // empty refreshes do not stack.
                    if (this.tipsAnimator == null || !this.tipsAnimator.isRunning()) {
                        this.topTipsView.setText(tipString);
                        this.topTipsView.setVisibility(View.VISIBLE);
                        // Built once and reused for the life of the fragment.
                        if (this.tipsAnimator == null) {
                            this.tipsAnimator = new AnimatorSet();
                            ObjectAnimator outAnimator = ObjectAnimator.ofFloat(this.topTipsView, View.ALPHA, new float[]{1.0F, 0.1F});
                            outAnimator.setDuration(2500L);
                            outAnimator.setInterpolator(new AccelerateInterpolator());
                            ObjectAnimator inAnimator = ObjectAnimator.ofFloat(this.topTipsView, View.ALPHA, new float[]{0.1F, 1.0F});
                            inAnimator.setDuration(500L);
                            inAnimator.setInterpolator(new AccelerateInterpolator());
                            // The 500 ms fade-in (0.1 to 1.0) plays first, then the 2500 ms
                            // fade-out (1.0 to 0.1), for 3000 ms in all.
                            this.tipsAnimator.play(outAnimator).after(inAnimator);
                            this.tipsAnimator.addListener(new TipsAnimatorListener(this));
                        }

                        this.tipsAnimator.start();
                    }
                }
                finishRefresh();
            }
        } else {
            if (!isLoadMore) {
                this.recyclerView.setLoadMoreEnabled(true);
            }
            finishRefresh();
        }
    }

    @Override
    public void onRefreshFailed(CheckInResult error) {
        // A null error skips the toast but still ends the refresh. The text shown comes from
        // connectivity, not from the error.
        if (error != null) {
            CheckInResult networkError = this.createNetworkError();
            if (networkError != null) {
                long time = System.currentTimeMillis();
                // Failures at 0 ms and 3000 ms show one toast. Another at 5000 ms shows again.
                if (time - lastErrorTime >= 5000L) {
                    lastErrorTime = time;
                    ToastUtils.show(getContext(), networkError.message);
                }
            }
        }
        finishRefresh();
    }


    /**
     * Code -1024 comes with no connection and -1026 with a connection present. Each carries its
     * matching string.
     */
    public CheckInResult createNetworkError() {
        return DeviceInfo.isNetworkConnected(AppUtils.getAppContext()) ? new CheckInResult(-1026, AppUtils.getAppContext().getString(Strings.connection_failed)) : new CheckInResult(-1024, AppUtils.getAppContext().getString(Strings.no_network));
    }

    /**
     * Does nothing until onCreateView has set recyclerView.
     */
    public void finishRefresh() {
        if (this.recyclerView != null) {
            this.recyclerView.setRefreshing(false);
            if (this.recyclerView.o != null) {
                this.recyclerView.o.setStatus(FooterStatusView.Status.GONE);
            }

        }
    }

    public BelvaLinFooter getLoadMoreFooterView() {
        return this.loadMoreFooter;
    }

    /**
     * Logs and returns null before the view is inflated. The cast is unchecked, so a wrong V fails
     * at the caller.
     */
    public <V extends View> V findViewById(int id) {
        if (this.rootView == null) {
            Log.e(TAG, "find null");
            return null;
        } else {
            return (V) this.rootView.findViewById(id);
        }
    }

    public OnlineUserSource getAdapter() {
        return this.adapter;
    }

    /**
     * Uses the application context when detached, where Fragment.getString would throw.
     */
    public String getSecureString(int resId) {
        return this.isAdded() ? this.getString(resId) : AppUtils.getAppContext().getString(resId);
    }

    public void dismissLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token matches everything, so all pending callbacks and messages are dropped.
        this.handler.removeCallbacksAndMessages(null);
    }
}
