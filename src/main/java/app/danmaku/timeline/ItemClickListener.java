/*
 * Click listener bound to a pooled item view; a click only checks that the owning pool is non-null
 * and throws NullPointerException otherwise.
 */
package app.danmaku.timeline;

import android.view.View;

import java.util.Objects;

public class ItemClickListener implements View.OnClickListener {
    public final ItemViewPool owner;
    public final DanmakuItem item;

    public ItemClickListener(ItemViewPool owner, DanmakuItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(this.owner);
    }
}
