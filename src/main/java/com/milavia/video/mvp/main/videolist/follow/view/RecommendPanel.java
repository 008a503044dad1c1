/*
 * Lazily built panel that lets a user pick recommended accounts from a three-column grid and
 * follow them in one batch. bindPresenter must run first to store the ViewStub and presenter.
 * showPanel then inflates the stub once, wires the retry, selection and follow handlers, shows the
 * content and can ask the presenter for users. applyUsers fills the grid from a list the caller
 * supplies. A follow tap records the selected uids and sets the pending flag before calling the
 * presenter, and getSelectedIds, isPending and setPending expose that state to the caller.
 */
package com.milavia.video.mvp.main.videolist.follow.view;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.a.AnalyticsRegistry;
import com.milavia.video.mvp.main.videolist.follow.adapter.RecommendUserAdapter;
import com.milavia.video.mvp.main.videolist.recommend.FollowPresenter;
import com.brivotec.utils.ClickUtils;
import com.syvano.User;
import com.syvano.choose.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendPanel
{
    private View panelView;
    private ViewStub stub;
    private View contentView;
    private View emptyView;
    private TextView noFollowTipsView;
    private TextView oneKeyFollowView;
    private TextView tipsView;
    private RecommendUserAdapter adapter;
    private FollowPresenter presenter;
    /**
     * Uids sent in the last batch follow; starts as an empty list and is replaced, not added to,
     * on each tap.
     */
    private List<String> selectedIds;
    /**
     * Set true when a batch follow is sent; only setPending clears it.
     */
    private boolean batchPending;

    public RecommendPanel()
    {
        this.selectedIds = new ArrayList();
        this.batchPending = false;
    }

    public void hideContent()
    {
        // Does nothing until showPanel has inflated the stub.
        if (this.contentView != null) {
            this.contentView.setVisibility(View.GONE);
        }
    }

    public void bindPresenter(FollowPresenter paramFollowPresenter, View paramView)
    {
        this.stub = ((ViewStub)paramView.findViewById(R.id.vs_follow_rec));
        this.presenter = paramFollowPresenter;
    }

    public void showPanel(boolean paramBoolean)
    {
        // The panel layout is inflated from its stub on first use
        if (this.panelView == null)
        {
            this.panelView = this.stub.inflate();
            this.contentView = this.panelView.findViewById(R.id.ll_content_view);
            this.emptyView = this.panelView.findViewById(R.id.view_empty);
            // Tapping the empty view asks the presenter to load recommendations again, with the
            // same true argument showPanel uses.
            this.emptyView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View paramAnonymousView)
                {
                    RecommendPanel.this.presenter.loadRecommendUsersOrEmpty(true);
                }
            });
            this.noFollowTipsView = ((TextView)this.panelView.findViewById(R.id.tv_no_follow_tips));
            this.oneKeyFollowView = ((TextView)this.panelView.findViewById(R.id.tv_one_key_follow));
            this.tipsView = ((TextView)this.panelView.findViewById(R.id.tv_one_key_follow_tips));

            RecyclerView localRecyclerView = (RecyclerView)this.panelView.findViewById(R.id.recycler_view_follow);
            // Three columns, so the nine users applyUsers shows fill three full rows.
            localRecyclerView.setLayoutManager(new GridLayoutManager(this.panelView.getContext(), 3));
            localRecyclerView.addItemDecoration(new GridSpacingDecoration(3, 40, true));
            this.adapter = new RecommendUserAdapter();
            localRecyclerView.setAdapter(this.adapter);
            this.adapter.setSelectionListener(new RecommendUserAdapter.SelectionListener()
            {
                @Override
                public void onSelectedCountChanged(int paramAnonymousInt)
                {
                    // With no selection the follow button is disabled and the tips view is shown;
                    // any selection enables the button and hides the tips.
                    if (paramAnonymousInt == 0)
                    {
                        oneKeyFollowView.setEnabled(false);
                    }
                    else
                    {
                        oneKeyFollowView.setEnabled(true);
                        tipsView.setVisibility(View.GONE);
                        return;
                    }
                    tipsView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onHasSelectionChanged(boolean paramAnonymousBoolean) {}
            });
            this.oneKeyFollowView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View paramAnonymousView)
                {
                    // Selected users are read from the adapter at tap time; null entries are
                    // skipped, and with none selected nothing is logged or sent.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    List<String> selected = new ArrayList<>();
                    Iterator localIterator = RecommendPanel.this.adapter.getItems().iterator();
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
                    Bundle localBundle = new Bundle();
                    localBundle.putInt("count", selected.size());

                    AnalyticsRegistry.getApi().logEvent("batch_follow", localBundle);
                    // Both fields are set before the request goes out, so anything the presenter
                    // triggers during the call already sees them.
                    RecommendPanel.this.selectedIds = selected;
                    RecommendPanel.this.batchPending = true;
                    RecommendPanel.this.presenter.batchFollowOrLogin(selected, 1);
                }
            });
        }
        // Runs on every call, so a repeat call re-shows content hidden by hideContent; true also
        // requests a fresh load.
        this.contentView.setVisibility(View.VISIBLE);
        if (paramBoolean) {
            this.presenter.loadRecommendUsersOrEmpty(true);
        }
    }

    public boolean applyUsers(List<User> paramList)
    {
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
        // Fewer than nine users leaves the grid unchanged and returns false. Otherwise every user
        // in the list, not only the first nine, is marked selected and nine are shown: with 12
        // users all 12 are flagged and positions 0 to 8 displayed.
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
            return (this.adapter.getItems() != null) && (!this.adapter.getItems().isEmpty());
        }
        return false;
    }

    public void updateTexts()
    {
        // Before inflation these views are null and nothing changes; afterwards the texts are set
        // and the tips stay hidden until the selection count drops to zero.
        if ((this.tipsView == null) || (this.oneKeyFollowView == null)) {
            return;
        }
        this.noFollowTipsView.setText(R.string.please_follow_someone_before_checking_this_channel);
        this.tipsView.setText(R.string.please_follow_at_least_1_of_them);
        this.oneKeyFollowView.setText(R.string.follow);
        this.tipsView.setVisibility(View.GONE);
    }

    public void setPending(boolean paramBoolean)
    {
        this.batchPending = paramBoolean;
    }

    public boolean isShowing()
    {
        // False until showPanel has inflated the panel.
        return (this.contentView != null) && (this.contentView.getVisibility() == View.VISIBLE);
    }

    public List<String> getSelectedIds()
    {
        return this.selectedIds;
    }

    public boolean isPending()
    {
        return this.batchPending;
    }
}
