package com.brivotec.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.tagflow.TagAdapter;
import app.tagflow.TagClickListener;

/**
 * FlowLayout whose tags come from a TagAdapter. Every tag is wrapped in a checkable TagView; a tap
 * checks or unchecks it (at most maxSelectCount at once when that is above zero), tells the
 * select listener and then the tag click listener.
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * Told about the checked tag positions after each change, and when a tap would pass
     * maxSelectCount.
     */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectedPositions);

        void onMaxSelected(int maxSelectCount);
    }

    /**
     * Receives tag taps; TagClickListener hands each tap to the implementation it knows.
     */
    /** Told of a tap on a tag; the layout selects the tag whatever it returns. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagAdapter adapter;
    /** Zero or less means any number of tags may be checked. */
    public int maxSelectCount = -1;
    /** Child indexes of the checked tags. */
    public final Set<Integer> checkedPositions = new HashSet<>();
    public OnSelectListener selectListener;
    public OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces all tags with the adapter's; the positions in adapter.selectedPositions start checked.
     */
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        this.checkedPositions.clear();
        removeAllViews();
        if (adapter == null || adapter.items == null) {
            return;
        }
        List items = adapter.items;
        for (int position = 0; position < items.size(); position++) {
            View tag = adapter.getView(this, position, items.get(position));
            TagView tagView = new TagView(getContext());
            // The tag shows the wrapper's checked state through its selectors.
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            if (tagParams != null) {
                tagView.setLayoutParams(tagParams);
            } else {
                tagView.setLayoutParams(new MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            tag.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.addView(tag);
            addView(tagView);
            if (adapter.selectedPositions.contains(position)) {
                setChildChecked(position, tagView);
                checkedPositions.add(position);
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(new TagClickListener(this, tagView, position));
        }
    }

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public void setChildChecked(int position, TagView tagView) {
        tagView.setChecked(true);
    }

    public void setChildUnChecked(int position, TagView tagView) {
        tagView.setChecked(false);
    }

    /**
     * Checks the tag at position as a tap on it would (the select listener is told); a position
     * without a tag, or a tag already checked, is left as it is.
     */
    public void setDefaultClicked(int position) {
        View child = getChildAt(position);
        if (child instanceof TagView && !((TagView) child).isChecked()) {
            selectTag((TagView) child, position);
        }
    }

    /**
     * Toggles the tag at position: checks it (moving the check under a limit of 1, or reporting
     * onMaxSelected when the limit is reached) or unchecks it, then tells the select listener.
     * checkedPositions must hold child indexes, because getChildAt is called with them.
     */
    public void selectTag(TagView tagView, int position) {
        // Breaking out of this block skips the selection update and onSelected.
        select:
        {
            if (!tagView.isChecked()) {
                // Only when exactly one tag is already checked under a limit of 1. Here a tap on
                // another tag moves the check instead of hitting the limit.
                if (maxSelectCount == 1 && checkedPositions.size() == 1) {
                    // single selection: move the check from the previous tag to this one
                    Integer previous = checkedPositions.iterator().next();
                    TagView previousView = (TagView) getChildAt(previous);
                    setChildUnChecked(previous, previousView);
                    setChildChecked(position, tagView);
                    // The previous position is removed here and the new one is added below, so the
                    // set keeps exactly one entry.
                    checkedPositions.remove(previous);
                } else {
                    // A maxSelectCount of zero or less means there is no limit.
                    if (maxSelectCount > 0) {
                        int size = checkedPositions.size();
                        int maxSelectCount = this.maxSelectCount;
                        if (size >= maxSelectCount) {
                            // limit reached: report it and leave the selection unchanged
                            TagFlowLayout.OnSelectListener selectListener = this.selectListener;
                            if (selectListener != null) {
                                selectListener.onMaxSelected(maxSelectCount);
                            }
                            break select;
                        }
                    }
                    setChildChecked(position, tagView);
                }
                // Reached on both checking paths, so the new position is recorded whether it was
                // swapped in or added.
                checkedPositions.add(position);
            } else {
                setChildUnChecked(position, tagView);
                checkedPositions.remove(position);
            }
            TagFlowLayout.OnSelectListener selectListener = this.selectListener;
            if (selectListener != null) {
                // The listener gets a copy. Changing it does not touch the layout's own set.
                selectListener.onSelected(new HashSet<>(checkedPositions));
            }
        }
    }
}
