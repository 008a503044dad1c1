/*
 * A load-more footer for a paged list. It is a centred row holding a loading indicator inside a
 * SimpleViewSwitcher and a text line, and setStatus switches which one shows. It starts hidden
 * with status GONE, and canLoadMore tells the list whether another page may be requested.
 */
package com.brivotec.chat.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.footer.LoadingIndicatorView;
import com.aspsine.irecyclerview.footer.SimpleViewSwitcher;

import app.core.chat.widgets.HideAnimatorListener;
import app.parser.AppUtils;
import app.chatroom.entry.StringResources;
import app.list.paging.footer.LoadMoreView;

public class ChatLoadingFooter extends LinearLayout implements LoadMoreView {

    /**
     * The last value given to setStatus; canLoadMore reads it back only to check for THE_END.
     */
    public LoadMoreView.Status status;
    public SimpleViewSwitcher switcher;
    public TextView textView;

    public ChatLoadingFooter(Context context) {
        super(context);
        init(context);
    }

    public ChatLoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        super.setGravity(Gravity.CENTER);
        super.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        switcher = new SimpleViewSwitcher(getContext());
        switcher.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LoadingIndicatorView progressView = new LoadingIndicatorView(getContext());
        // The indicator is light grey and uses indicator id 0.
        progressView.setIndicatorColor(0xffb5b5b5);
        progressView.setIndicatorId(0);
        switcher.setView(progressView);
        super.addView(switcher);

        textView = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView.setMinHeight(AppUtils.dpToPx(30));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#949494"));
        textView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        super.addView(textView, params);

        // Starts hidden, so it takes no space before the first setStatus call.
        status = LoadMoreView.Status.GONE;
        setVisibility(GONE);
    }

    @Override
    public boolean canLoadMore() {
        // Loading is allowed only while the footer is visible and not at the end; for example,
        // after the ordinal 2 case hides it, this returns false.
        if (status == LoadMoreView.Status.THE_END) {
            return false;
        } else {
            return (getVisibility() == VISIBLE);
        }
    }

    @Override
    public void setStatus(LoadMoreView.Status status) {
        this.status = status;
        // 按状态的序号切换显示
        switch (status.ordinal()) {
            // Slides the footer down by its current height over 100 ms, with HideAnimatorListener
            // attached to the animation.
            case 0: {
                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getHeight());
                animator.setInterpolator(new AccelerateInterpolator());
                animator.addListener(new HideAnimatorListener(this));
                animator.setDuration(100).start();
                break;
            }
            // Shows the spinner without text.
            case 1: {
                textView.setVisibility(GONE);
                switcher.setVisibility(VISIBLE);
                // Clears any offset left by the ordinal 0 slide, so a reused footer appears in
                // place.
                setTranslationY(0);
                setVisibility(VISIBLE);
                break;
            }
            // Hides it at once, with no animation.
            case 2: {
                setVisibility(View.GONE);
                break;
            }
            // Shows the end text in place of the spinner.
            case 3: {
                setVisibility(View.VISIBLE);
                switcher.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                textView.setText(StringResources.no_more_contents);
                break;
            }
            default:
                break;
        }
    }

    public TextView getTextView() {
        return textView;
    }
}
