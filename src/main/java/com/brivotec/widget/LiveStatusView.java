/*
 * A small text badge that shows one of four states: 1 online, 2 calling, 3 offline, 4 live. Each
 * state has its own text, white text color, background and optional leading icon, and any other
 * value hides the badge. setupOnlineIcon ignores a repeat of the current status, and every
 * constructor calls it with -1.
 */
package com.brivotec.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.links.DrawableIds;
import app.links.StringRes2;
import app.parser.ContextUtils;
import app.ui.widget.PulseDrawable;
import app.ui.widget.ShimmerDrawable;

public class LiveStatusView extends AppCompatTextView {
    /**
     * Starts at -1, and the constructors pass -1, so the early return fires at construction and
     * the view keeps its XML visibility and styling.
     */
    public int status = -1;

    public void setupOnlineIcon(int status) {
        // Returning early on a repeat keeps the current drawables, such as the pulse and shimmer,
        // from being rebuilt.
        if (status == this.status) {
            return;
        }
        this.status = status;
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        setIncludeFontPadding(false);
        // setTextSize(float) uses sp, so this is 10 sp; the padding below is 8 dp horizontal and 2
        // dp vertical.
        setTextSize(10);
        invalidate();
        int padding = ContextUtils.dpToPx(8);
        int paddingVertical = ContextUtils.dpToPx(2);
        setPadding(padding, paddingVertical, padding, paddingVertical);
        switch (status) {
            case 1:
                setVisibility(VISIBLE);
                setText(StringRes2.user_online);
                setTextColor(Color.WHITE);
                // Clears any icon left from the calling or live state; the CENTER_VERTICAL gravity
                // those states set is not reset here.
                setCompoundDrawablesRelative(null, null, null, null);
                setBackground(getResources().getDrawable(DrawableIds.user_online_bg));
                break;
            case 2:
                setVisibility(VISIBLE);
                setText(StringRes2.calling);
                setTextColor(Color.WHITE);
                Drawable drawable = getResources().getDrawable(DrawableIds.ui_notify_dot);
                setGravity(Gravity.CENTER_VERTICAL);
                setCompoundDrawablePadding(ContextUtils.dpToPx(5));
                // WithIntrinsicBounds sizes the icon from its own intrinsic dimensions, so no
                // bounds need to be set first.
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                setBackground(getResources().getDrawable(DrawableIds.user_calling_bg));
                break;
            case 3:
                setVisibility(VISIBLE);
                setText(StringRes2.offline);
                setTextColor(Color.WHITE);
                setCompoundDrawablesRelative(null, null, null, null);
                setBackground(getResources().getDrawable(DrawableIds.user_offline_bg));
                break;
            case 4:
                setVisibility(VISIBLE);
                setTextColor(Color.WHITE);
                setBackground(null);
                setText(StringRes2.live_text);
                setGravity(Gravity.CENTER_VERTICAL);
                setCompoundDrawablesRelativeWithIntrinsicBounds(new PulseDrawable(this), null, null, null);
                setCompoundDrawablePadding(ContextUtils.dpToPx(8));
                // Replaces the null background set above, so the live state ends with a new
                // ShimmerDrawable as its background, paired with a new PulseDrawable icon.
                setBackground(new ShimmerDrawable(this));
                break;
            // Hides the view but keeps the text, background and icon from the last visible state.
            default:setVisibility(GONE);
        }
    }

    public LiveStatusView(Context context) {
        super(context);
        setupOnlineIcon(-1);
    }

    public LiveStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupOnlineIcon(-1);
    }

    public LiveStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupOnlineIcon(-1);
    }
}
