package com.milavia.video.mvp.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.holder.DrawerItemHolder;
import com.syvano.TaskState;
import com.syvano.list2.BaseListAdapter;

/**
 * Rows of the setting menu; a tap on a row is reported to the ItemClickListener with the row's
 * item and position.
 */
public class DrawerMenuAdapter extends BaseListAdapter<TaskState, DrawerItemHolder> {
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(TaskState item, int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public DrawerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrawerItemHolder(inflateItemView(R.layout.setting_menu_item, parent));
    }

    @Override
    protected void bindItem(DrawerItemHolder holder, final int position, final TaskState item) {
        holder.bind(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });
    }
}
