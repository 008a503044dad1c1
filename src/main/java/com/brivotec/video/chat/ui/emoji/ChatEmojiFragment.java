/*
 * One page of the emoji picker: a four-column RecyclerView grid showing the emojis that the pager
 * adapter copied into emojis. EmojiAdapter sizes each cell and binds a click listener per item,
 * and EmojiViewHolder loads each image with Glide. initViews wires them together after the base
 * class has inflated the layout.
 */
package com.brivotec.video.chat.ui.emoji;

import app.parser.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.a.n1.recycler.ItemAdapter;
import d.a.n1.recycler.ItemClickListener;
import app.ui.holder.ItemViewHolder;
import app.core.videochat.main.Layouts;
import app.chat2.ViewIds;
import app.emoji.send.EmojiClickListener;
import app.emoji.send.EmojiItem;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
public class ChatEmojiFragment extends ChatBaseFragment {
    public ChatEmojiDialog emojiDialog;
    public List<EmojiItem> emojis = new ArrayList<>();

    public static class EmojiAdapter extends ItemAdapter<EmojiItem, EmojiViewHolder> {
        @Override
        public void bindClickListener(EmojiViewHolder holder, EmojiItem emoji, int position) {
            // Creates a new listener on each bind, carrying the adapter, the bound emoji and its
            // holder.
            holder.setOnClickListener(new ItemClickListener(this, emoji, holder));
        }

        @Override
        @NonNull
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView = inflate(Layouts.chat_control_item_emoji, viewGroup);
            // Square cells, four per row
            int itemSize = AppUtils.getScreenWidth() / 4;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            itemView.setLayoutParams(layoutParams);
            return new EmojiViewHolder(itemView);
        }
    }

    public static class EmojiViewHolder extends ItemViewHolder<EmojiItem> {
        /**
         * Field initializers run after super(view), so findView can already search the item view.
         */
        public ImageView emojiView = ((ImageView) findView(ViewIds.chat_iv_emoji));

        public EmojiViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachItem(EmojiItem emoji, int position) {
            super.attachItem(emoji, position);
            Glide.with(getContext()).load(emoji.imageUrl).into(this.emojiView);
        }
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.chat_rv_emoji_list);
        // The column count of 4 matches the quarter-width cell size set in EmojiAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        EmojiAdapter adapter = new EmojiAdapter();
        recyclerView.setAdapter(adapter);
        // Items come from emojis, which the pager adapter fills when it creates this fragment.
        adapter.addItems(this.emojis);
        // The click listener is set after the items are added, and it receives this fragment.
        adapter.listener = new EmojiClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return Layouts.chat_fragment_chat_emoji_list;
    }
}
