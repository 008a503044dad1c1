package com.brivotec.video.chat.ui.emoji;

import app.parser.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.library.adapter.BaseRecyclerAdapter;
import app.core.library.adapter.holder.BaseRecyclerViewHolder;
import app.core.videochat.main.Layouts;
import app.chat2.ViewIds;
import app.core.videochat.main.ui.emoji.ChatEmoji;
import app.core.videochat.main.ui.emoji.EmojiItemClickListener;
import app.core.videochat.main.ui.emoji.EmojiViewClickListener;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
/**
 * One page of the emoji dialog: a four-column grid of the emojis that EmojiPagerAdapter hands it.
 */
public class ChatEmojiFragment extends ChatBaseFragment {
    public ChatEmojiDialog emojiDialog;
    /**
     * Filled before the view is created. initViews reads it once.
     */
    public List<ChatEmoji> emojis = new ArrayList<>();

    public static class EmojiAdapter extends BaseRecyclerAdapter {
        @Override
        public void bindItem(BaseRecyclerViewHolder holder, Object item, int position) {
            EmojiViewHolder viewHolder = (EmojiViewHolder) holder;
            ChatEmoji emoji = (ChatEmoji) item;
            viewHolder.setOnClickListener(new EmojiViewClickListener(this, emoji, position));
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView = inflateItemView(Layouts.chat_control_item_emoji, viewGroup);
            // Square cells, four per row
            int itemSize = AppUtils.getScreenWidth() / 4;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            itemView.setLayoutParams(layoutParams);
            return new EmojiViewHolder(itemView);
        }
    }

    public static class EmojiViewHolder extends BaseRecyclerViewHolder {
        /**
         * Field initializers run after super(view), so the item view already exists when this
         * lookup happens.
         */
        public ImageView emojiView = ((ImageView) findView(ViewIds.chat_iv_emoji));

        public EmojiViewHolder(View view) {
            super(view);
        }

        @Override
        public void attachItem(Object item, int position) {
            ChatEmoji emoji = (ChatEmoji) item;
            super.attachItem(emoji, position);
            Glide.with(getContext()).load(emoji.imageUrl).into(this.emojiView);
        }
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.chat_rv_emoji_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        BaseRecyclerAdapter adapter = new EmojiAdapter();
        recyclerView.setAdapter(adapter);
        adapter.addItems(this.emojis);
        adapter.itemClickListener = new EmojiItemClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return Layouts.chat_fragment_chat_emoji_list;
    }
}
