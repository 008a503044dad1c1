/*
 * Implements a list's load-more footer as a frame that holds two alternatives: a centered row with
 * a spinner and a loading caption, and a full-width caption saying there is nothing more. Each
 * constructor stores the lazy margin holder before calling initViews, which builds both
 * alternatives and hides the whole footer. setStatus records the status and then either switches
 * which alternative is shown or hides the footer. isLoading reads the recorded status back. The
 * no-more caption's margin comes from EndMarginProvider and is computed only when initViews first
 * asks for it.
 */
package com.brivotec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.footer.LoadingIndicatorView;
import com.aspsine.irecyclerview.footer.SimpleViewSwitcher;

import app.endless.StringRes;
import app.endless.footer.LoadMoreFooter;
import app.links.Dimens;
import app.links.PermissionViewIds;
import app.links.StringRes2;
import app.util3.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public final class LoadMoreFooterView extends FrameLayout implements LoadMoreFooter {
    /**
     * Lazy holder of the no-more caption's left and bottom margin; it must be assigned before
     * initViews runs, because initViews reads it.
     */
    public final Lazy endMarginProvider;
    public SimpleViewSwitcher switcher;
    public TextView loadingTextView;
    public LinearLayout loadingLayout;
    public TextView noMoreTextView;
    /**
     * Last status passed to setStatus; it is null until the first call.
     */
    public LoadMoreFooter.Status status;

    public LoadMoreFooterView(Context context) {
        super(context);
        this.endMarginProvider = AppUtils.lazyValue(EndMarginProvider.instance);

        Intrinsics.checkNotNullParameter(context, "context");
        this.initViews();
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.endMarginProvider = AppUtils.lazyValue(EndMarginProvider.instance);

        Intrinsics.checkNotNullParameter(context, "context");
        this.initViews();
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.endMarginProvider = AppUtils.lazyValue(EndMarginProvider.instance);

        Intrinsics.checkNotNullParameter(context, "context");
        this.initViews();
    }

    /**
     * Unwraps the lazily computed margin; repeated calls reuse the value the Lazy already holds.
     */
    private final int getMEndTvMargin() {
        return ((Number) this.endMarginProvider.getValue()).intValue();
    }

    /**
     * Reports loading both for LOADING and while no status has been set, so a new footer counts as
     * loading even though it is still hidden.
     */
    @Override
    public boolean isLoading() {
        return this.status == null || this.status == LoadMoreFooter.Status.LOADING;
    }

    /**
     * The constructors call this; each call adds another spinner row and caption to the frame.
     */
    public final void initViews() {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SimpleViewSwitcher switcher = new SimpleViewSwitcher(this.getContext());
        switcher.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LoadingIndicatorView progressLoadingView = new LoadingIndicatorView(switcher.getContext());
        progressLoadingView.setIndicatorColor(-4868683);
        progressLoadingView.setIndicatorId(0);
        switcher.setView(progressLoadingView);
        this.switcher = switcher;
        TextView loadingTv = new TextView(this.getContext());
        loadingTv.setId(PermissionViewIds.ptr_footer_text_hint);
        loadingTv.setText(StringRes2.listview_loading);
        loadingTv.setTextColor(-1);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A start margin taken from a dimension resource keeps the caption apart from the spinner.
        params.setMargins((int)loadingTv.getResources().getDimension(Dimens.ptr_text_and_icon_margin), 0, 0, 0);
        loadingTv.setLayoutParams(params);
        this.loadingTextView = loadingTv;
        LinearLayout loadingLayout = new LinearLayout(this.getContext());
        // With CENTER the spinner and text sit centered in the row.
        loadingLayout.setGravity(Gravity.CENTER);
        LayoutParams loadingLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingLayoutParams.gravity = Gravity.CENTER;
        loadingLayout.setLayoutParams(loadingLayoutParams);
        loadingLayout.addView(this.switcher);
        loadingLayout.addView(this.loadingTextView);
        this.loadingLayout = loadingLayout;
        this.addView(loadingLayout);
        TextView endTv = new TextView(this.getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The getter is called twice, but the lazy holder computes the value at most once; only
        // the left and bottom margins are set.
        lp.setMargins(this.getMEndTvMargin(), 0, 0, this.getMEndTvMargin());
        endTv.setLayoutParams(lp);
        endTv.setGravity(Gravity.CENTER);
        endTv.setTextSize(12.0F);
        endTv.setTextColor(-1);
        // The caption starts GONE, so only the loading row shows when the footer first appears.
        endTv.setVisibility(View.GONE);
        endTv.setText(StringRes2.no_more_contents);
        this.noMoreTextView = endTv;
        this.addView(this.noMoreTextView);
        // The whole footer stays hidden until setStatus shows it.
        this.setVisibility(View.GONE);
    }

    @Override
    public void setStatus(LoadMoreFooter.Status status) {
        this.status = status;
        // -1 means there is nothing to act on: with a null status, or a value that no case
        // matches, the second switch matches nothing and the views stay as they were, though the
        // status is still stored.
        int visibility = -1;
        if (status != null) {
            switch(status) {
                case THE_END:
                    visibility = 4;
                    break;
                case TRY_AGAIN:
                    // TRY_AGAIN and GONE map to different codes, but both end in the same branch,
                    // which hides the whole footer.
                    visibility = 1;
                    break;
                case GONE:
                    visibility = 2;
                    break;
                case LOADING:
                    visibility = 3;
                    break;
            }
        }

        switch(visibility) {
            case 1:
            case 2:
                this.setVisibility(View.GONE);
                break;
            // LOADING shows the frame and the spinner row, hides the end caption and sets the
            // caption text again.
            case 3:
                this.setVisibility(View.VISIBLE);
                LinearLayout loadingLayout = this.loadingLayout;
                if (loadingLayout != null) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }

                if (this.noMoreTextView != null) {
                    this.noMoreTextView.setVisibility(View.GONE);
                }

                TextView loadingTextView = this.loadingTextView;
                if (loadingTextView != null) {
                    loadingTextView.setText(StringRes.listview_loading);
                }
                break;
            // THE_END shows the frame with only the no-more caption and hides the spinner row.
            case 4:
                this.setVisibility(View.VISIBLE);
                TextView noMoreTextView = this.noMoreTextView;
                if (noMoreTextView != null) {
                    noMoreTextView.setVisibility(View.VISIBLE);
                }

                LinearLayout loadingLayout2 = this.loadingLayout;
                if (loadingLayout2 != null) {
                    loadingLayout2.setVisibility(View.GONE);
                }
        }

    }
}
