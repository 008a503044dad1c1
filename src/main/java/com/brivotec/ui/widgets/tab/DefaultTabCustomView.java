/*
 * Tab view with an optional icon, a title and a badge, inflated into a centred horizontal row 40
 * dp tall. The selection callbacks switch the title between bold and regular, between the selected
 * and unselected colour, and between the two text sizes, re-applying iconRes each time.
 * setTextSize either applies the size at once or, when the isRtl flag is true, animates it;
 * onDetachedFromWindow cancels that animation.
 */
package com.brivotec.ui.widgets.tab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.android.material.tabs.TabLayout;

import app.parser.ContextUtils;
import app.resources.UiColors;
import app.resources.UiIds;
import app.resources.UiLayouts;
import app.util2.DeviceInfo;

public class DefaultTabCustomView extends LinearLayout implements CustomTabLayout.TabStateListener {
    public String     title;
    @DrawableRes
    public  int      iconRes;
    @ColorRes
    public  int      selectedColor = UiColors.ui_color_333333, unselectedColor = UiColors.ui_color_333333;
    public TextView   nameView;
    public TextView   badgeView;

    /**
     * Sizes in sp, applied through setTextSize.
     */
    public int selectedTextSize   = 16;
    public int unselectedTextSize = 14;

    /**
     * Current size animation, kept so a new run or a detach can cancel it.
     */
    public ValueAnimator textSizeAnimator;

    public DefaultTabCustomView(Context context, @StringRes int titleRes) {
        super(context);

        this.title = context.getResources().getString(titleRes);
        // iconRes 0 means the icon starts hidden.
        this.iconRes = 0;
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        LayoutInflater.from(this.getContext()).inflate(UiLayouts.ui_tab_custom_view_layout, this, true);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContextUtils.dpToPx(40.0F)));

        ImageView iconView = findViewById(UiIds.iv_tab_icon);
        // iconView must be found before setIconRes runs, since that method dereferences it.
        this.iconView = iconView;
        this.setIconRes(this.iconRes);

        TextView nameView = findViewById(UiIds.tv_tab_name);
        this.nameView = nameView;
        nameView.setText(this.title);

        badgeView = findViewById(UiIds.tv_tab_bang);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab, View view, boolean isRtl) {
        TextView nameView = this.nameView;
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        this.setTextColorRes(this.selectedColor);
        this.setIconRes(this.iconRes);
        this.setTextSize(selectedTextSize, isRtl);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab, View view, boolean isRtl) {
        TextView nameView = this.nameView;
        nameView.setTypeface(Typeface.DEFAULT);
        this.setTextColorRes(this.unselectedColor);
        this.setTextSize(unselectedTextSize, isRtl);
        this.setIconRes(this.iconRes);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab, View view, boolean isRtl) {
    }

    @Override
    public void hideBadge() {
        TextView badgeView = this.badgeView;
        badgeView.setVisibility(View.GONE);
    }

    public void setTextSize(int size, boolean isRtl) {
        // Without the flag, the size is set directly in sp.
        if (!isRtl) {
            nameView.setTextSize(size);
        } else {
            if (textSizeAnimator != null) {
                // Cancelling the previous run stops two animators writing the size at once.
                textSizeAnimator.cancel();
            }
            nameView.clearAnimation();
            // getTextSize returns pixels, so the target is converted to pixels too and each frame
            // applies its value in px; going from 42 px to 60 px over 100 ms gives 51 px halfway.
            final float startSize = nameView.getTextSize(), endSize = DeviceInfo.sp2px(getContext(), size);

            textSizeAnimator = ValueAnimator.ofFloat(startSize, endSize);
            textSizeAnimator.setInterpolator(new LinearInterpolator());
            textSizeAnimator.setDuration(100);
            textSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
                }
            });
            textSizeAnimator.start();
        }
    }

    public void setTextColorRes(@ColorRes int colorRes) {
        // A 0 is skipped, so an unset colour leaves the text as it is.
        if (colorRes != 0) {
            nameView.setTextColor(getResources().getColor(colorRes));
        }
    }

    public DefaultTabCustomView setIconRes(@DrawableRes int iconRes) {
        // A 0 hides the icon with GONE, so it takes no space in the row.
        if (iconRes != 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconRes);
        } else {
            iconView.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the update listener from resizing a view that is no longer
        // shown.
        if (nameView != null) {
            nameView.clearAnimation();
        }
        if (textSizeAnimator != null) {
            textSizeAnimator.cancel();
        }
    }

    public ImageView iconView;
}
