/*
 * Builds a load-more footer for a list: a centred row holding a spinner switcher and a grey hint
 * text, hidden until the list needs it. The list drives it through setStatus, which shows the
 * spinner for LOADING and the end-of-content text for THE_END, and slides the footer away for
 * GONE. canLoadMore tells the list whether another page may be requested, judged from the last
 * status and the current visibility.
 */
package com.syvano.list.footerview;

import app.parser.AppUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import common.widget.recycler.footer.FooterStatusView;
import common.feed.res.Ids;
import common.feed.res.Strings;

import com.aspsine.irecyclerview.footer.LoadingIndicatorView;
import com.aspsine.irecyclerview.footer.SimpleViewSwitcher;

public class BelvaLinFooter extends LinearLayout implements FooterStatusView {


    public SimpleViewSwitcher viewSwitcher;
    public TextView hintView;
    /**
     * Holds the last status passed to setStatus. It starts as GONE after init.
     */
    public Status status;

    public BelvaLinFooter(Context context) {
        super(context);
        init(context);
    }

    public BelvaLinFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this, adding exactly two children: first the spinner switcher, then
     * the hint text.
     */
    public void init(Context context) {
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        viewSwitcher = new SimpleViewSwitcher(getContext());
        viewSwitcher.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LoadingIndicatorView progressView = new LoadingIndicatorView(getContext());
        progressView.setIndicatorColor(0xffb5b5b5);
        progressView.setIndicatorId(0);
        viewSwitcher.setView(progressView);
        this.addView(viewSwitcher);

        hintView = new TextView(getContext());
        hintView.setId(Ids.footer_text_hint);
        LayoutParams hintViewLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the hint row at least 30 dp tall, converted to pixels for the device.
        hintView.setMinHeight(AppUtils.dp2px(30.0F));
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextSize(14);
        hintView.setTextColor(Color.parseColor("#949494"));
        hintView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        this.addView(hintView, hintViewLp);

        // Starts hidden with status GONE, so canLoadMore returns false until a LOADING status
        // makes the footer visible.
        status = Status.GONE;
        setVisibility(GONE);

    }

    public TextView getTextView() {
        return hintView;
    }

    @Override
    public void setStatus(Status status) {
        // The status is stored before any visual change, so canLoadMore sees THE_END at once.
        this.status = status;

        switch (status) {

            case GONE: {
                // Slides down by its own height over 100 ms, then hides the footer at the end.
                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", this.getHeight());
                animator.setInterpolator(new AccelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs only when the slide ends, so the footer stays visible, and
                        // canLoadMore can still return true, for those 100 ms.
                        setVisibility(GONE);
                    }
                });
                animator.setDuration(100);
                animator.start();
            }
            break;

            case THE_END:
                // Shows only the no-more-contents text, with the spinner hidden.
                setVisibility(VISIBLE);
                viewSwitcher.setVisibility(GONE);
                hintView.setVisibility(VISIBLE);
                hintView.setText(Strings.no_more_contents);
                break;

            case LOADING:
                hintView.setVisibility(GONE);
                viewSwitcher.setVisibility(VISIBLE);
                // Clears the offset left by an earlier GONE slide, so the footer reappears in
                // place.
                setTranslationY(0);
                setVisibility(VISIBLE);
                break;

            default:
                // Any other status hides the footer at once, without the slide.
                setVisibility(GONE);
        }

    }

    @Override
    public boolean canLoadMore() {
        // THE_END blocks further loads even while the footer is visible. Otherwise a load is
        // allowed only while the footer is visible, such as after LOADING, and not once a GONE
        // slide or another status has hidden it.
        if (status == Status.THE_END) {
            return false;
        }
        if (getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }
}
