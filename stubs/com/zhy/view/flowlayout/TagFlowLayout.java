// Stand-in for FlowLayout (hongyangAndroid flowlayout-lib, com.zhy.view.flowlayout): its TagFlowLayout.
// Written from the app's callers (setAdapter, setMaxSelectCount, setOnSelectListener,
// setOnTagClickListener, getSelectedList).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} filled from a {@link TagAdapter}. Each tag view is wrapped in a checkable
 * frame whose checked state the tag view shares (so state_checked selectors work); a click toggles
 * the tag's selection up to {@link #setMaxSelectCount} selected tags (-1: no limit, 0: no
 * selection) and reports it to the listeners.
 */
public class TagFlowLayout extends FlowLayout {

    /** Told about clicks on a tag; the return value is ignored, as in the callers. */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Told about selection changes, and when a click would go past the maximum. */
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);

        void onMaxSelected(int maxSelectCount);
    }

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    private <T> void addTag(TagAdapter<T> adapter, final int position) {
        View tag = adapter.getView(this, position, adapter.getItem(position));
        final TagView wrapper = new TagView(getContext());
        tag.setDuplicateParentStateEnabled(true);
        if (tag.getLayoutParams() != null) {
            wrapper.setLayoutParams(tag.getLayoutParams());
        }
        wrapper.addView(tag, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        wrapper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(wrapper, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(wrapper, position, TagFlowLayout.this);
                }
            }
        });
        addView(wrapper);
    }

    private void toggle(TagView view, int position) {
        if (maxSelectCount == 0) {
            return;
        }
        if (view.isChecked()) {
            view.setChecked(false);
            selected.remove(position);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            Integer previous = selected.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selected.clear();
            view.setChecked(true);
            selected.add(position);
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            if (onSelectListener != null) {
                onSelectListener.onMaxSelected(maxSelectCount);
            }
            return;
        } else {
            view.setChecked(true);
            selected.add(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selected));
        }
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    /** The selected positions, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /** Frame around one tag view that carries its checked state. */
    static final class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                // the extra slot reserved above is the first unused (0) entry
                for (int i = 0; i < state.length; i++) {
                    if (state[i] == 0) {
                        state[i] = CHECKED_STATE[0];
                        break;
                    }
                }
            }
            return state;
        }
    }
}
