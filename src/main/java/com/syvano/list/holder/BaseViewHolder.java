/*
 * Holder base adding context, click and typed view lookup helpers over the item view.
 */
package com.syvano.list.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }

    /**
     * The cast is unchecked, so a wrong expected type fails at the caller's assignment; returns
     * null if the id is not found.
     */
    protected <T extends View> T findView(int viewId) {
        if (itemView == null) {
            return null;
        }
        View view = itemView.findViewById(viewId);
        if (view == null) {
            return null;
        }
        return (T) view;
    }
}
