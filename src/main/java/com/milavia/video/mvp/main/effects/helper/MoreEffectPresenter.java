/*
 * Acts as the view for an MvEffectPresenter and fills a two-column grid of more effects inside a
 * ScrollFrameLayout, page by page. bind wires the adapter, layout, spacing and load-more paging,
 * plus listeners that tell the container whether the grid is at its top, pass panel sizes to the
 * preview controller and resume it when the panel opens. Results come back through showEffects,
 * which appends items and rebuilds the bottom spacing for the new count. Item clicks reach the
 * selection listener only while the container is expanded.
 */
package com.milavia.video.mvp.main.effects.helper;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.MoreEffectRecyclerView;
import com.milavia.video.mvp.main.decoration.BottomSpacingDecoration;
import com.milavia.video.mvp.main.effects.EffectListDecoration;
import com.milavia.video.mvp.main.effects.MvEffectPresenter;
import com.milavia.video.mvp.main.effects.ScrollFrameLayout;
import com.milavia.video.mvp.main.effects.adapter.EffectAdapter2;
import com.brivotec.utils.DisplayUtils;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.MvResourceItem;
import com.syvano.analytics.EventTracker;

import java.util.List;
import com.aspsine.irecyclerview.OnLoadMoreListener;

public class MoreEffectPresenter implements MvEffectPresenter.MvEffectView {
    private MoreEffectRecyclerView recyclerView;

    private ItemSelectListener itemListener;

    private MvEffectPresenter presenter = new MvEffectPresenter();

    private EffectAdapter2 adapter;

    private BottomSpacingDecoration decoration;

    public MoreEffectPresenter(MoreEffectRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private Context getContext(){
        return recyclerView.getContext();
    }

    /**
     * Removes the previous decoration before adding a new one so spacing doesn't stack, and gives
     * it the current item count.
     */
    private void updateDecoration(){
        if(recyclerView == null){
            return;
        }

        if(decoration != null){
            recyclerView.removeItemDecoration(decoration);
        }

        decoration = new BottomSpacingDecoration(DisplayUtils.dp2px(getContext(), 50f),
                adapter != null ? adapter.getItemCount() : 0);
        recyclerView.addItemDecoration(decoration);
    }

    public void bind(ScrollFrameLayout container, EffectListController controller){
        adapter = new EffectAdapter2();
        presenter.attach(recyclerView.getContext(), this);

        GridLayoutManager lm = new GridLayoutManager(getContext().getApplicationContext(), 2);
        recyclerView.setLayoutManager(lm);

        int hSpace = (int) getContext().getResources().getDimension(R.dimen.more_effect_list_decoration);

        // item size uses a 140:167 ratio
        int width = (int) ((DisplayUtils.getScreenWidth(getContext()) - hSpace * 7) / (float) lm.getSpanCount() / 140f * 167);

        // Threshold equals the span count, so only the first row gets the larger top gap.
        recyclerView.addItemDecoration(new EffectListDecoration(hSpace, lm.getSpanCount()));

        // Screen width 1080 and hSpace 20 give (1080 - 140) / 2 = 470, then 470 / 140 * 167 = 560
        // as the width passed here.
        adapter.setItemWidth(width);

        recyclerView.setAdapter(adapter);

        //防止局部滚动切换自动收起
        RecyclerView.OnScrollListener scrollTopListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Uses the field because the parameter is a plain RecyclerView without isAtTop;
                // the container only takes over downward drags while this reports the top.
                container.setScrollToTop(MoreEffectPresenter.this.recyclerView.isAtTop());
            }
        };

        recyclerView.addOnScrollListener(scrollTopListener);

        container.setOnSizeChangeListener(new ScrollFrameLayout.SizeChangeListener() {
            @Override
            public void onPanelSized(int w, int h) {
                controller.resize(w, h);
            }

            @Override
            public void onExpandChanged(boolean expand) {
                if(expand){
                    controller.resume();

                    EventTracker.track("mv_preview_to_see_more");
                }
            }
        });

        adapter.setOnItemClickListener(new ItemClickListener<MvResourceItem>() {
            @Override
            public void onItemClick(MvResourceItem data, int pos) {
                // Clicks while the panel is collapsed are ignored.
                if(itemListener != null && container.isExpanded()){
                    itemListener.onEffectSelected(data);
                }
            }
        });

        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });

        // Loads the first page at bind; later pages come from load-more, which the presenter
        // ignores while a request is pending.
        presenter.loadNextPage();
    }

    public void setItemListener(ItemSelectListener l){
        this.itemListener = l;
    }

    @Override
    public void showEffects(List<MvResourceItem> l) {
        adapter.addItems(l);

        // An empty page leaves the decoration as it is.
        if(l.size() > 0) {
            updateDecoration();
        }
    }

    @Override
    public void showEmpty() {

    }

    public void resetScroll(){
        if(recyclerView != null){
            recyclerView.scrollToPosition(0);
        }
    }

    public void release(){
        // Detaches the presenter from this view; bind attaches it again.
        presenter.detach();
    }

    public interface ItemSelectListener {
        void onEffectSelected(MvResourceItem selectedItem);
    }
}
