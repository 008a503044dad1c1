/*
 * Vertical column of numbered rank items, one per color in a color-array attribute, with rank 1 at
 * the bottom. Each item's bar shows a default dark background, or its rank color while selected,
 * and swaps a normal number label for a selected one. setupByRank limits the usable ranks, hides
 * the higher ones and selects the top visible one. selectItemByRank selects within that limit, and
 * selectItem moves the highlight and records it in selectedView. Clicks go through an
 * IndicatorClickListener holding this bar and the item.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.video.mini.R;

import app.parser.AppUtils;
import d.y.a.h.widget.IndicatorClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

public final class TaskListSeekBar extends LinearLayout {
    public final List<View> itemViews = new ArrayList<>();
    public final List<Integer> itemColors = new ArrayList<>();
    /**
     * Highest usable rank, kept between 1 and the child count by setupByRank.
     */
    public int maxRank = 1;
    public static final int DEFAULT_VALUE = 0;
    public TaskListSeekBar.SeekBarListener seekBarListener;
    /**
     * Item whose bar shows its rank color; null until the first selection.
     */
    public View selectedView;

    public TaskListSeekBar(Context context) {
        super(context);
        this.initView(context, null);
    }

    public TaskListSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public TaskListSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }

    /**
     * Items are built only when attributes are given; a bar made in code without them stays empty.
     */
    public final void initView(Context context, AttributeSet attrs) {
        if (context != null) {
            if (attrs != null) {
                this.setOrientation(LinearLayout.VERTICAL);
                this.setGravity(Gravity.CENTER_HORIZONTAL);
                TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaskListSeekBar);
                // Index 0 of R.styleable.TaskListSeekBar names an integer array of color values,
                // defaulting to R.array.rank_colors.
                int colorResIds = typedArray.getResourceId(0, R.array.rank_colors);
                List<Integer> colors = this.itemColors;
                int[] colorValues = this.getResources().getIntArray(colorResIds);
                colors.addAll(app.util3.AppUtils.intArrayToList(colorValues));
                typedArray.recycle();
                int count = this.itemColors.size();

                for (int index = 0; index < count; ++index) {
                    View child = LayoutInflater.from(this.getContext())
                            .inflate(R.layout.layout_reward_list_seek_bar_item, this, false);
                    // Inserting at position 0 puts each new item above the earlier ones, so rank r
                    // is child childCount - r, while itemViews keeps rank order.
                    this.addView(child, 0);
                    this.itemViews.add(child);
                    child.findViewById(R.id.bar_view).setBackground(this.createRankBackground(ContextCompat.getColor(child.getContext(), R.color.color_2C005A)));
                    String rankText = String.valueOf(index + 1);
                    ((TextView) child.findViewById(R.id.normal_icon_text_view)).setText(rankText);
                    ((TextView) child.findViewById(R.id.selected_icon_text_view)).setText(rankText);
                    child.setOnClickListener(new IndicatorClickListener(this, child));
                }

            }
        }
    }

    public final void selectItemByRank(int rank) {
        // Ranks above maxRank or the child count are ignored, and ranks below 1 select rank 1;
        // with five items and maxRank 3, rank 2 selects child 3 and rank 4 does nothing.
        if (rank <= this.maxRank) {
            if (rank <= this.getChildCount()) {
                int childCount = this.getChildCount();
                int safeRank = rank;
                if (rank > this.getChildCount()) {
                    safeRank = this.getChildCount();
                } else if (rank < 1) {
                    safeRank = 1;
                }

                View child = this.getChildAt(childCount - safeRank);
                this.selectItem(child);
            }
        }
    }

    public final void setupByRank(int rank) {
        int safeRank = rank;
        if (rank > this.getChildCount()) {
            safeRank = this.getChildCount();
        } else if (safeRank < 1) {
            safeRank = 1;
        }

        this.maxRank = safeRank;
        // Children are added in reverse order, so only the last maxRank ones stay visible
        Iterator<Integer> iterator = app.util3.AppUtils.rangeUntil(0, this.getChildCount()).iterator();

        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            this.getChildAt(index).setVisibility(index >= this.getChildCount() - this.maxRank ? View.VISIBLE : View.GONE);
        }

        // Selects the highest visible rank: with five items and rank 3, children 2 to 4 (ranks 3,
        // 2, 1) stay visible and child 2 is selected.
        View child = this.getChildAt(this.getChildCount() - this.maxRank);
        this.selectItem(child);
    }

    /**
     * Returns a new rounded rectangle on each call, with an 8dp corner radius.
     */
    public final GradientDrawable createRankBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius((float) AppUtils.dpToPx(8.0F));
        drawable.setColor(color);
        return drawable;
    }

    public final boolean selectItem(View view) {
        // Reselecting the current item returns false and changes nothing.
        if (Objects.equals(view, this.selectedView)) {
            return false;
        } else {
            View previous = this.selectedView;
            if (previous != null) {
                previous.findViewById(R.id.bar_view).setBackground(this.createRankBackground(ContextCompat.getColor(previous.getContext(), R.color.color_2C005A)));
                previous.findViewById(R.id.normal_icon_text_view).setVisibility(View.VISIBLE);
                previous.findViewById(R.id.selected_icon_text_view).setVisibility(View.INVISIBLE);
            }

            // An item's position in itemViews is its rank minus 1, which picks its color; a view
            // not in that list gets -1, so getOrNull yields null and the bar falls back to -1,
            // opaque white.
            int index = this.itemViews.indexOf(view);
            Integer color = CollectionsKt.getOrNull(this.itemColors, index);
            int colorValue = color == null ? -1 : color;
            view.findViewById(R.id.bar_view).setBackground(this.createRankBackground(colorValue));
            view.findViewById(R.id.normal_icon_text_view).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.selected_icon_text_view).setVisibility(View.VISIBLE);
            this.selectedView = view;
            return true;
        }
    }

    public final TaskListSeekBar.SeekBarListener getSeekBarListener() {
        return this.seekBarListener;
    }

    public final void setSeekBarListener(TaskListSeekBar.SeekBarListener seekBarListener) {
        this.seekBarListener = seekBarListener;
    }

    public interface SeekBarListener {
        boolean isRankSelectable();
        void onRankSelected(int rank);
    }
}
