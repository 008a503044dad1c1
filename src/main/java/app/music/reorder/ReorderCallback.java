/*
 * Lets the user reorder a music list by long-press dragging rows up or down; swiping is turned
 * off. The ItemTouchHelper calls onMove for each step, which swaps the two rows in
 * MusicListAdapter.items and notifies the adapter. The dragged row is scaled to 1.1 from its left
 * edge when selected, and back to 1.0 on each move and when released. The ReorderTarget passed in
 * must be a MusicListAdapter, because each callback casts it.
 */
package app.music.reorder;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.music.mix.list.MusicListAdapter;

import java.util.Collections;
import java.util.Objects;

public class ReorderCallback extends ItemTouchHelper.Callback {
    public ReorderTarget adapter;

    public ReorderCallback(ReorderTarget adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are UP and DOWN, and the swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        MusicListAdapter musicAdapter = (MusicListAdapter) this.adapter;
        Objects.requireNonNull(musicAdapter);
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A move that touches a position at or beyond items.size() leaves the list unchanged, yet
        // true is still returned.
        if (from < musicAdapter.items.size() && to < musicAdapter.items.size()) {
            Collections.swap(musicAdapter.items, from, to);
            musicAdapter.notifyItemMoved(from, to);
        }
        // The enlargement is dropped after the first move step.
        source.itemView.setScaleX(1.0f);
        source.itemView.setScaleY(1.0f);
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A non-zero state means a drag has begun; state 0 is idle.
        if (actionState != 0) {
            Objects.requireNonNull((MusicListAdapter) this.adapter);
            // enlarge the dragged item from its left edge
            viewHolder.itemView.setPivotX(0.0f);
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The scale is not reset while the RecyclerView is computing layout.
        if (!recyclerView.isComputingLayout()) {
            Objects.requireNonNull((MusicListAdapter) this.adapter);
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }
    }
}
