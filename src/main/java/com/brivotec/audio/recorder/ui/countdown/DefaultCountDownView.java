/*
 * Builds a count-down card entirely in code: a vertical layout with a background drawable, holding
 * a large white count text above a smaller white tip text. The constructor sizes the card to a
 * 150dp square and sets FrameLayout margins that center it on the screen, so it expects a
 * FrameLayout parent. Callers update the count, title and colors afterwards through the setters,
 * and the text setters ignore null.
 */
package com.brivotec.audio.recorder.ui.countdown;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audio.recorder.RecordErrorCodes;
import app.core.audio.recorder.RecorderDrawables;
import app.parser.ContextUtils;
import app.util2.DeviceInfo;

public class DefaultCountDownView extends LinearLayout {
    public TextView countView;
    public TextView titleView;

    public DefaultCountDownView(Context context) {
        this(context, null);
    }

    public DefaultCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(0, ContextUtils.dpToPx(29), 0, 0);
        setBackgroundResource(RecorderDrawables.count_down_bg);

        int width = ContextUtils.dpToPx(150);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
        // The margins are derived from the full screen size, not the parent's size. For example,
        // if dpToPx(150) gives 450 px on a 1080 px wide screen, the left margin is (1080 - 450) /
        // 2 = 315 px.
        int horizontalPadding = (DeviceInfo.getScreenWidth() - width) / 2;
        int topPadding = (DeviceInfo.getScreenHeight() - width) / 2;
        // Only the left and top margins are set, so centering depends on the parent starting at
        // the screen's top-left corner.
        layoutParams.setMargins(horizontalPadding, topPadding, 0, 0);
        setLayoutParams(layoutParams);

        LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.gravity = Gravity.CENTER;

        countView = new TextView(getContext());
        countView.setLayoutParams(countParams);
        countView.setTextSize(30);
        countView.setTextColor(Color.WHITE);
        // The top padding, added to the layout's own 29dp top padding, pushes the count down
        // inside the background.
        countView.setPadding(0, ContextUtils.dpToPx(21), 0, 0);
        addView(countView);

        titleView = new TextView(getContext());
        // The title starts with a string resource as a default tip, and setTitleText can replace
        // it later.
        titleView.setText(getContext().getString(RecordErrorCodes.record_count_down_tips));
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(15);
        LinearLayout.LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsParams.topMargin = ContextUtils.dpToPx(15);
        tipsParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(titleView, tipsParams);
    }

    public void setCountColor(int countColor) {
        this.countView.setTextColor(countColor);
    }

    public void setCountText(String countText) {
        // A null value keeps the current text instead of clearing the view.
        if (countText != null) {
            this.countView.setText(countText);
        }
    }

    public void setLayoutBackgroundColor(int backgroundColor) {
        this.setBackgroundColor(backgroundColor);
    }

    public void setTitleColor(int titleColor) {
        this.titleView.setTextColor(titleColor);
    }

    public void setTitleText(String titleText) {
        if (titleText != null) {
            this.titleView.setText(titleText);
        }
    }

}
