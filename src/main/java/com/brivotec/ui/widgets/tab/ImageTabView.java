/*
 * Tab view that shows one drawable when selected and another when not, plus a badge, inflated with
 * a 40 dp height. init reads both drawables from XML attributes when any are given. A view built
 * in code therefore starts with neither drawable and its icon hidden. onTabUnselected falls back
 * to the selected drawable when no unselected one is set.
 */
package com.brivotec.ui.widgets.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.parser.ContextUtils;
import app.resources.UiIds;
import app.resources.UiLayouts;
import app.resources.UiStyleables;

public class ImageTabView extends RelativeLayout implements CustomTabLayout.TabStateListener {
    public ImageTabView(Context context) {
        super(context);
        this.init(null);
    }

    public ImageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(attrs);
    }

    public ImageTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray is recycled once read, as the platform requires.
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, UiStyleables.ImageTabView);
            selectedIcon = typedArray.getDrawable(UiStyleables.ImageTabView_selected_drawable);
            unselectedIcon = typedArray.getDrawable(UiStyleables.ImageTabView_unselected_drawable);
            typedArray.getColor(UiStyleables.ImageTabView_badge_color, Color.RED);
            typedArray.recycle();
        }

        this.setGravity(Gravity.CENTER);
        LayoutInflater.from(this.getContext()).inflate(UiLayouts.ui_image_tab_custom_layout, this, true);
        // Full parent width with a fixed 40 dp height.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContextUtils.dpToPx(40.0F)));
        iconView = findViewById(UiIds.iv_tab_icon);
        // Starts in the selected look until a callback says otherwise.
        this.setIconDrawable(this.selectedIcon);
        badgeView = findViewById(UiIds.tv_tab_bang);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab, View view, boolean isRtl) {
        this.setIconDrawable(this.selectedIcon);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab, View view, boolean isRtl) {
        this.setIconDrawable(this.unselectedIcon == null ? this.selectedIcon : this.unselectedIcon);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab, View view, boolean isRtl) {
    }

    @Override
    public void hideBadge() {
        // GONE removes the badge from layout rather than only hiding it.
        this.badgeView.setVisibility(View.GONE);
    }

    public ImageTabView setIconDrawable(Drawable iconDrawable) {
        // A null drawable hides the icon view instead of showing it empty.
        if (iconDrawable != null) {
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setImageDrawable(iconDrawable);
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        return this;
    }

    public ImageView iconView;

    public Drawable  selectedIcon, unselectedIcon;
    public TextView     badgeView;
}
