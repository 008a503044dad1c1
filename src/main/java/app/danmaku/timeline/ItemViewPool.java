/*
 * Builds and caches danmaku item views: getView inflates a new view and stores a DecorItemHolder
 * as its tag, or reuses the holder from a given view, then binds the item and a fresh click
 * listener. Cached views sit in one Stack per view type.
 */
package app.danmaku.timeline;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.holder.ItemViewHolder;
import app.chat.LayoutIds;
import app.chatroom.danmaku.DecorItemHolder;
import app.social.ChatMessage;

import java.util.Stack;

public abstract class ItemViewPool<M extends DanmakuItem, V extends ItemViewHolder<M>> {
    public final SparseArray<Stack<View>> viewsByType = new SparseArray();

    public View getView(M entity, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            // The entity is cast to ChatMessage, so any other item type throws ClassCastException
            // when a new view is inflated.
            ChatMessage message = (ChatMessage) entity;
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.danmaku_item_layout, parent, false);
            holder = new DecorItemHolder(view);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.attachItem(entity, -1);
        holder.itemView.setOnClickListener(new ItemClickListener(this, entity));
        return convertView;
    }

    public ItemViewPool() {
        // getViewTypes runs from the constructor before subclass fields are initialised, so an
        // override must not depend on them.
        for (int type : getViewTypes()) {
            this.viewsByType.put(type, new Stack<>());
        }
    }

    public int cachedViewCount() {
        int count = 0;
        for (int type : getViewTypes()) {
            count += this.viewsByType.get(type).size();
        }
        return count;
    }

    public int[] getViewTypes() {
        return new int[]{0};
    }

    public synchronized void trimCache() {
        for (int type : getViewTypes()) {
            Stack<View> cache = this.viewsByType.get(type);
            // keep roughly half of the cached views
            int limit = (int) ((((double) cache.size()) / 2.0d) + 0.5d);
            while (cache.size() > limit) {
                 cache.pop();
            }
           this.viewsByType.put(type, cache);
        }
    }
}
