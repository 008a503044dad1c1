/*
 * Tells RecyclerView view holders when their item view is attached to the window by calling
 * onAttached on holders that implement ViewAttachCallback. Detachment is ignored, and other
 * holders are left alone.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView recyclerView;

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder instanceof ViewAttachCallback) {
            ((ViewAttachCallback) holder).onAttached();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    public AttachStateListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
