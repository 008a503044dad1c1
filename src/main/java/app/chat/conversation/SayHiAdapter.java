/*
 * Recycler adapter for the say-hi suggestion list: every row is inflated from the say-hi item
 * layout, and each holder shows its item as plain text.
 */
package app.chat.conversation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.string.LayoutIds;
import app.resource.string.ViewIds;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

public class SayHiAdapter extends ItemAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SayHiViewHolder(inflate(LayoutIds.chat_say_hi_item, parent));
    }

    public static class SayHiViewHolder extends ItemViewHolder {

        public final TextView wordView;

        public SayHiViewHolder(View itemView) {
            super(itemView);
            // The word view is found once per holder and reused for each item bound to it.
            wordView = (TextView) findView(ViewIds.tv_say_hi_word);
        }

        @Override
        public void attachItem(Object object, int position) {
            // Items must be Strings; anything else fails this cast before the base holder records
            // the item.
            String word = (String) object;
            super.attachItem(word, position);
            wordView.setText(word);
        }
    }

}
