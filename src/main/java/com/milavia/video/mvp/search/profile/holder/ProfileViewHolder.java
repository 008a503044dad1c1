/*
 * Base view holder for the search profile lists: subclasses implement bind, and each holder can
 * also carry an action listener, a ParamsCallback for click data and the position of its enclosing
 * row.
 */
package com.milavia.video.mvp.search.profile.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.milavia.video.mvp.search.ParamsCallback;
import com.milavia.video.mvp.search.profile.listener.ProfileActionListener;

public abstract class ProfileViewHolder<D> extends RecyclerView.ViewHolder {

    protected ProfileActionListener listener;
    protected ParamsCallback callback;
    /**
     * Row position set by setPosition and reported as profilePosition, separate from the position
     * passed to bind.
     */
    protected int position;

    public ProfileViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public ProfileViewHolder<D> setCallback(ParamsCallback callback) {
        this.callback = callback;
        return this;
    }

    public abstract void bind(int position, D item);

    public void setListener(ProfileActionListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
