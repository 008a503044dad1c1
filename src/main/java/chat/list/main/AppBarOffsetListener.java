/*
 * Links a collapsing app bar to a ChatTabFragment's pull-to-refresh, so a refresh can start only
 * while the bar is fully expanded.
 */
package chat.list.main;

import com.google.android.material.appbar.AppBarLayout;
import com.brivotec.chat.list.main.ChatTabFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ChatTabFragment tabFragment;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative offsets while collapsing, so an
        // offset of -12 turns the swipe gesture off.
        this.tabFragment.swipeRefreshLayout.setEnabled(verticalOffset >= 0);
    }

    public AppBarOffsetListener(ChatTabFragment tabFragment) {
        this.tabFragment = tabFragment;
    }
}
