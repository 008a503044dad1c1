package com.milavia.video.mvp.main.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.syvano.TaskState;

/**
 * Row of the setting menu (setting_menu_item): icon, title, the red mark, the value and, for rows
 * that open a page, the arrow.
 */
public class DrawerItemHolder extends RecyclerView.ViewHolder {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView valueView;
    private final View markView;
    private final View arrowView;

    public DrawerItemHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.setting_item_icon);
        titleView = itemView.findViewById(R.id.setting_item_title);
        valueView = itemView.findViewById(R.id.setting_item_value);
        markView = itemView.findViewById(R.id.setting_item_mark);
        arrowView = itemView.findViewById(R.id.setting_item_arrow);
    }

    public void bind(TaskState item) {
        iconView.setImageResource(item.iconRes);
        titleView.setText(item.titleRes);
        valueView.setText(item.value);
        valueView.setVisibility(TextUtils.isEmpty(item.value) ? View.GONE : View.VISIBLE);
        markView.setVisibility(item.marked ? View.VISIBLE : View.GONE);
        arrowView.setVisibility(item.type >= 2 ? View.VISIBLE : View.GONE);
    }

    /** Hides the red mark (e.g. once the update was started). */
    public void clearMark() {
        markView.setVisibility(View.GONE);
    }
}
