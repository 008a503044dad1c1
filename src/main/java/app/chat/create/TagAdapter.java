/*
 * Shows a list of tag strings as an endless sequence. The adapter reports a huge item count and
 * maps each position back onto the real items by remainder.
 */
package app.chat.create;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.widget.adapter.MultiTypeAdapter;
import d.a.n1.recycler.ItemAdapter;
import d.a.n1.recycler.ItemClickListener;
import app.ui.holder.ItemViewHolder;
import app.chat.ViewIds;
import app.parser.AppUtils;

public class TagAdapter extends MultiTypeAdapter<String, TagAdapter.TagViewHolder> {

    public static class TagViewHolder extends ItemViewHolder<String> {
        public final TextView tagName;

        public TagViewHolder(View view) {
            super(view);
            this.tagName = (TextView) view.findViewById(ViewIds.tv_tag_name);
        }

        @Override
        public void attachItem(String tag, int position) {
            super.attachItem(tag, position);
            this.tagName.setText(tag);
        }

        public void bindTag(String tag, int position) {
            super.attachItem(tag, position);
            this.tagName.setText(tag);
        }
    }

    public TagAdapter() {
        super(null);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE positions let the list scroll practically without end.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        // With no items nothing is bound, which also avoids taking a remainder by zero.
        if (AppUtils.isNotEmptyCollection(this.items)) {
            List<String> list = this.items;
            // With 3 tags, position 7 shows the tag at index 7 % 3 = 1.
            String tag = (String) getItem(position % list.size());
            tagViewHolder.bindTag(tag, position);
            if (tagViewHolder.itemView != null) {
                // A new click listener carrying this tag is set on every bind, so a recycled
                // holder reports its current tag.
                tagViewHolder.setOnClickListener(new ItemClickListener(this, tag, tagViewHolder));
            }
        }
    }
}
