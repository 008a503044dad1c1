/*
 * Tap handler for the empty view. It hides the view, shows the refresh indicator and reloads the
 * fragment's list.
 */
package store.goods;

import android.view.View;

import com.brivotec.store.goods.GoodsListFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final GoodsListFragment fragment;
    public final View view;

    public RefreshClickListener(GoodsListFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        // The view hidden here is the one given at construction, not the clicked view argument.
        this.view.setVisibility(View.GONE);
        this.fragment.setRefreshing(true);
        this.fragment.doRefresh();
    }
}
