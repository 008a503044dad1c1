/*
 * Base for the search tab pages. It remembers the last submitted query so a caller can skip
 * repeating it, and it hides contentView when a new search starts. Subclasses set contentView and
 * can show it again with showContent.
 */
package com.milavia.video.mvp.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.milavia.video.app.AlaskaApp;
import com.brivotec.utils.DisplayUtils;
import com.syvano.fragment.BaseFragment;

public abstract class SearchBaseFragment extends BaseFragment {
    private String query = "";
    protected View contentView;

    private void setContentVisibility(int visibility) {
        if (contentView != null) {
            contentView.setVisibility(visibility);
        }
    }

    /**
     * Hides the current content before recording the new query.
     */
    public void search(String query) {
        hideContent();
        this.query = query;
    }


    /**
     * TextUtils.equals is null-safe, and the stored query starts as "", so an empty query matches
     * before any search.
     */
    public boolean matchesQuery(String query) {
        return TextUtils.equals(query, this.query);
    }


    @Override
    protected void initViews() {

    }

    protected void showContent() {
        setContentVisibility(View.VISIBLE);
    }

    protected void hideContent() {
        setContentVisibility(View.GONE);
    }

    /**
     * Clearing the stored query makes the next search with the same text run again instead of
     * being skipped.
     */
    public void clearQuery() {
        query = "";
    }

    protected boolean hasNetwork() {
        // Falls back to the application instance when the fragment has no context, such as after
        // it is detached.
        Context ctx = getContext() != null ? getContext().getApplicationContext() : AlaskaApp.getInstance();
        return DisplayUtils.isNetworkAvailable(ctx);
    }

}
