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
    public interface OnTagClickListener {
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
}
