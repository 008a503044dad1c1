// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's caller (com/syvano/list/RefreshFragment: new DefaultRefreshHeaderView(ctx)).
package com.aspsine.irecyclerview.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.aspsine.irecyclerview.footer.LoadingIndicatorView;

/**
 * The default pull-to-refresh header: a spinner that fades in as the list is pulled and runs while
 * the list refreshes.
 */
public class DefaultRefreshHeaderView extends FrameLayout implements RefreshTrigger {

    private final LoadingIndicatorView indicator;
    private boolean refreshing;

    public DefaultRefreshHeaderView(Context context) {
        this(context, null);
    }

    public DefaultRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        indicator = new LoadingIndicatorView(context);
        indicator.setIndicatorColor(0xFF9E9E9E);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMove(boolean finished, boolean automatic, int moved, float percent) {
        if (!refreshing) {
            indicator.setAlpha(percent);
        }
    }

    @Override
    public void onReadyToRelease() {
        indicator.setAlpha(1f);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        indicator.setAlpha(1f);
    }

    @Override
    public void onComplete() {
        refreshing = false;
    }

    @Override
    public void onReset() {
        refreshing = false;
        indicator.setAlpha(0f);
    }

    @Override
    public boolean isAnimating() {
        return refreshing;
    }
}
