package com.milavia.video.mvp.main.effects.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery-style layout for the effect and filter strips: items are laid out in one row (or
 * column), the list snaps an item to the centre, the centred item is reported as selected when
 * the list settles (also after the first layout), and an ItemTransformer gets every visible item
 * with its distance from the centre in item sizes (0 = centred, +-1 = neighbour) to scale it.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    /** Changes an item's look by its distance from the centre. */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float position);
    }

    /** Told which item became the centred one. */
    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentPosition = RecyclerView.NO_POSITION;
    private int initialPosition;
    private boolean firstLayoutDone;

    public GalleryLayoutManager(int orientation) {
        // LinearLayoutManager does not use the context
        super(null, orientation, false);
    }

    /** Sets this manager on the list, centres initialPosition and starts following the scroll. */
    public void attach(RecyclerView recyclerView, int initialPosition) {
        this.recyclerView = recyclerView;
        this.initialPosition = Math.max(0, initialPosition);
        recyclerView.setLayoutManager(this);
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transformItems();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    selectCentredItem();
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Adapter position of the selected (centred) item, or NO_POSITION before the first layout. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getSelectedPosition() {
        return currentPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (recyclerView == null || getChildCount() == 0) {
            return;
        }
        // padding of half the free space lets the first and last items reach the centre
        View child = getChildAt(0);
        if (getOrientation() == HORIZONTAL) {
            int pad = Math.max(0, (getWidth() - child.getWidth()) / 2);
            if (recyclerView.getPaddingLeft() != pad || recyclerView.getPaddingRight() != pad) {
                recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
            }
        } else {
            int pad = Math.max(0, (getHeight() - child.getHeight()) / 2);
            if (recyclerView.getPaddingTop() != pad || recyclerView.getPaddingBottom() != pad) {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
            }
        }
        if (!firstLayoutDone && state.getItemCount() > 0) {
            firstLayoutDone = true;
            final int target = Math.min(initialPosition, state.getItemCount() - 1);
            // offset 0 puts the item at the start padding, which is the centre
            scrollToPositionWithOffset(target, 0);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        selectCentredItem();
                    }
                }
            });
        }
        transformItems();
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float centre = horizontal ? (getWidth() / 2f) : (getHeight() / 2f);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            if (size <= 0) {
                continue;
            }
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f
                    : (child.getTop() + child.getBottom()) / 2f;
            itemTransformer.transformItem(this, child, (childCentre - centre) / size);
        }
    }

    private void selectCentredItem() {
        View centred = snapHelper.findSnapView(this);
        if (centred == null) {
            return;
        }
        int position = getPosition(centred);
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, centred, position);
        }
    }
}
