package app.chat.room.item;

import android.view.View;

import com.brivotec.domain.ChatActivities;

/**
 * Holds a slot without content. It has no presenter, and attachItem binds nothing.
 */
public class ActivityPlaceholderViewHolder extends ActivityViewHolder {
    public ActivityPlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    // No presenter is created, so nothing is bound for this item.
    @Override
    public void bindViews(View itemView) {
    }

    /**
     * Skips the base binding too, so the cover and ID views stay as inflated.
     */
    @Override
    public void attachItem(ChatActivities activities, int position) {
    }
}
