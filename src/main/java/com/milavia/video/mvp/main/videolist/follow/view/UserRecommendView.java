/*
 * Self-contained view that inflates a recommended-user grid, creates its own FollowPresenter and
 * registers itself as that presenter's FollowView. Taps on the empty view ask the presenter for
 * users, and the follow button sends every selected uid in one batch follow. Results arrive
 * through the FollowView callbacks: showRecommendUsers fills the three-column grid with nine
 * preselected users or reports an empty result, and onFollowSucceeded hides the content. An
 * optional UserRecommendCallback set by the host receives these outcomes; feed, profile, loading,
 * error and failure callbacks do nothing here.
 */
package com.milavia.video.mvp.main.videolist.follow.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.a.AnalyticsRegistry;
import com.milavia.video.mvp.main.videolist.follow.adapter.RecommendUserAdapter;
import com.milavia.video.mvp.main.videolist.recommend.FollowPresenter;
import com.milavia.video.mvp.main.videolist.recommend.FollowView;
import com.syvano.Feed;
import com.syvano.Profile;
import com.syvano.User;
import com.syvano.choose.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserRecommendView
        extends FrameLayout
        implements View.OnClickListener, FollowView
{
    private Fragment fragment;
    private FollowPresenter presenter;
    private RecyclerView recyclerView;
    private RecommendUserAdapter adapter;
    private TextView noFollowTipsView;
    private TextView oneKeyFollowView;
    private TextView followTipsView;
    private List<String> selectedIds;
    private View contentView;
    private View emptyView;
    private UserRecommendCallback listener;

    public UserRecommendView(Context paramContext)
    {
        this(paramContext, null);
    }

    public UserRecommendView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public UserRecommendView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        inflate(paramContext, R.layout.layout_rec_follow_main, this);

        // initListeners uses the views from initViews and the adapter from initRecyclerView, so it
        // has to run last or it would meet null references.
        initPresenter();
        initViews();
        initRecyclerView();
        initListeners();
    }

    private void initPresenter()
    {
        this.presenter = new FollowPresenter();
        // The presenter gets this view as its FollowView, so its results come back through the
        // overridden callbacks in this class.
        this.presenter.attachView(getContext(), this);
    }

    private void initViews()
    {
        this.contentView = findViewById(R.id.ll_content_view);
        this.emptyView = findViewById(R.id.view_empty);
        // Content starts visible; onFollowSucceeded and setContentViewVisible are how it gets
        // hidden.
        this.contentView.setVisibility(View.VISIBLE);
        this.noFollowTipsView = ((TextView)findViewById(R.id.tv_no_follow_tips));
        this.oneKeyFollowView = ((TextView)findViewById(R.id.tv_one_key_follow));
        this.followTipsView = ((TextView)findViewById(R.id.tv_one_key_follow_tips));
    }

    private void initRecyclerView()
    {
        this.recyclerView = ((RecyclerView)findViewById(R.id.recycler_view_follow));
        // Three columns, so the nine users shown fill three rows.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(3, 40, true));
        this.adapter = new RecommendUserAdapter();
        this.recyclerView.setAdapter(this.adapter);
    }

    private void initListeners()
    {
        this.emptyView.setOnClickListener(this);
        this.oneKeyFollowView.setOnClickListener(this);
        this.adapter.setSelectionListener(new RecommendUserAdapter.SelectionListener()
        {
            @Override
            public void onSelectedCountChanged(int paramAnonymousInt)
            {
                // No selection disables the follow button and shows the tips line; any selection
                // enables the button and hides the line.
                if (paramAnonymousInt == 0)
                {
                    oneKeyFollowView.setEnabled(false);
                }
                else
                {
                    oneKeyFollowView.setEnabled(true);
                    followTipsView.setVisibility(View.GONE);
                    return;
                }
                followTipsView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHasSelectionChanged(boolean paramAnonymousBoolean) {}
        });
    }

    /**
     * Collects the uids of selected users, logs batch_follow with their count and asks the
     * presenter to follow them. Returns with nothing logged, stored or sent when none are selected.
     */
    private void batchFollow()
    {
        List<String> selected = new ArrayList();
        Iterator localIterator = this.adapter.getItems().iterator();
        while (localIterator.hasNext())
        {
            User localUser = (User)localIterator.next();
            if ((localUser != null) && (localUser.isSelected)) {
                selected.add(localUser.uid);
            }
        }
        if (selected.size() <= 0) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("count", selected.size());

        AnalyticsRegistry.getApi().logEvent("batch_follow", params);
        // Only the latest batch's uids are kept; any previous list is replaced.
        this.selectedIds = selected;
        this.presenter.batchFollowOrLogin(selected, 1);
    }

    @Override
    public void onClick(View paramView) {
        // The clicked view's id picks the action; any other view is ignored.
        if (paramView.getId() == R.id.view_empty) {
            this.presenter.loadRecommendUsersOrEmpty(true);
            return;
        }
        if (paramView.getId() == R.id.tv_one_key_follow) {
            batchFollow();
        }
    }

    @Override
    public void onFollowFailed() {}

    @Override
    public void onFollowSucceeded()
    {
        // The listener is optional; without it only the content is hidden. With it, the host is
        // told to enter loading and show its follow tips before the content goes away.
        if (this.listener != null)
        {
            this.listener.setLoading(true);
            this.listener.showFollowTips();
        }
        if (this.contentView != null) {
            this.contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProfile(Profile paramProfile) {}

    @Override
    public void showRecommendUsers(List<User> paramList, boolean paramBoolean)
    {
        // A false flag means no usable recommendations: the host is told through onRecEmpty, and
        // the grid, the empty view and the host's controls are left as they are.
        if (!paramBoolean)
        {
            if (this.listener != null) {
                this.listener.onRecEmpty();
            }
            return;
        }
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
        // Fewer than nine users changes nothing beyond hiding the empty view, and the host is not
        // told. With nine or more, all users are flagged selected and the first nine shown; 15
        // users gives 15 flags and 9 cells.
        if (paramList.size() >= 9)
        {
            this.adapter.clear();

            Iterator localIterator = paramList.iterator();
            while (localIterator.hasNext())
            {
                User localUser = (User)localIterator.next();
                localUser.isSelected = true;
            }
            this.adapter.addItems(paramList.subList(0, 9));
            if ((this.adapter.getItems() == null) || (this.adapter.getItems().isEmpty())) {
                return;
            }
            if (this.listener != null)
            {
                // Hidden with GONE, so the host's tips and follow button are removed once the grid
                // is filled.
                this.listener.setTipsVisibility(View.GONE);
                this.listener.setFollowButtonVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showFeeds(List<Feed> feeds, boolean hasMore, boolean refresh) {}

    public FollowPresenter getUserRecommendPresenter()
    {
        return this.presenter;
    }

    @Override
    public void showError() {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    public void setContentViewVisible(int paramInt)
    {
        // Takes a View visibility constant; does nothing if the content view was not found.
        if (this.contentView != null) {
            this.contentView.setVisibility(paramInt);
        }
    }

    public void setFragment(Fragment paramFragment)
    {
        this.fragment = paramFragment;
    }

    public void setUserRecommendViewListener(UserRecommendCallback paramUserRecommendCallback)
    {
        this.listener = paramUserRecommendCallback;
    }

    public void setRecEmptyViewVisible(int paramInt)
    {
        // Takes a View visibility constant for the empty view; showRecommendUsers also hides it
        // when a non-empty result arrives.
        if (this.emptyView != null) {
            this.emptyView.setVisibility(paramInt);
        }
    }
}
