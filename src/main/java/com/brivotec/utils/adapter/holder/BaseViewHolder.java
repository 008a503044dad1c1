package com.brivotec.utils.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.utils.listener.ItemClickListener;

/**
 * A row holder bound to one item of type T. bind sets the row click to report the item and its
 * position to itemClickListener; subclasses call super.bind and then fill their views.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected ItemClickListener<T> itemClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns null when the id is absent. The cast is unchecked, so a wrong V fails in the caller.
     */
    protected <V extends View> V findView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    public void bind(T data, int position) {
        bind(data, position, itemClickListener);
    }

    /**
     * The click goes to the listener given here; with none, clicks are ignored.
     */
    public void bind(final T data, final int position, final ItemClickListener<T> listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data, position);
                }
            }
        });
    }
}
