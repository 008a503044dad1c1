/*
 * Binds one ChatActivities item to a row: it fills the shared activity views, turns the function
 * button into a selected white cancel button, shows the edit button only for inactive items, and
 * attaches cancel and start listeners tied to that item.
 */
package app.activities.living.listeners;

import android.view.View;

import com.brivotec.domain.ChatActivities;

import app.chat.StringResources;
import app.ui.holder.ItemViewHolder;

public class ActivitiesViewHolder extends ItemViewHolder<ChatActivities> {
    public static final int VIEW_TYPE = 0x0000;
    public final app.chat.activities.ActivitiesViewHolder views;

    public ActivitiesViewHolder(View itemView) {
        super(itemView);
        this.views = new app.chat.activities.ActivitiesViewHolder(itemView);
    }

    @Override
    public void attachItem(ChatActivities chatActivities, int position) {
        super.attachItem(chatActivities, position);
        this.views.bindActivities(chatActivities);

        // 设置功能栏
        this.views.functionView.setText(StringResources.cancel);
        this.views.functionView.setTextColor(0xffffffff);
        this.views.functionView.setSelected(true);

        // 设置编辑栏目
        this.views.editView.setVisibility(chatActivities.isActive() ? View.INVISIBLE : View.VISIBLE);

        // 设置监听
        this.views.functionView.setOnClickListener(new CancelActivityClickListener(chatActivities));
        // Listeners are replaced on every bind, so a recycled row acts on the item it now shows
        // rather than the one it showed before.
        this.views.editView.setOnClickListener(new StartActivityClickListener(chatActivities));
    }
}
