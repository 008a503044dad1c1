/*
 * Runnable that builds the quick emoji strip inside the activity's optional panel container. It
 * fills a horizontal RecyclerView with the configured emojis and wires the close button. It sends
 * tapped emojis through QuickDialogItemListener.
 */
package app.chat.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.emoji.view.CloseEmojiClickListener;
import chat.emoji.view.EmojiViewHolder;
import app.widget.adapter.MultiTypeAdapter;
import app.emoji.config.EmojiResourceConfig;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.mini.R;

public final class QuickEmojiOpener implements Runnable {
    public final ChatDetailActivity activity;

    @Override
    public final void run() {
        ChatDetailActivity activity = this.activity;
        FrameLayout emojiContainer = (FrameLayout) activity.findViewById(R.id.optional_panel_container);

        MultiTypeAdapter emojiAdapter = new MultiTypeAdapter();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With a non-null root, inflate attaches the layout to the container and returns the
        // container, so emojiView is the container itself and the lookups below search all of it.
        View emojiView = inflater.inflate(R.layout.quick_emoji_dialog, emojiContainer);
        RecyclerView emojiRecycler = (RecyclerView)emojiView.findViewById(R.id.recycler_view);
        // Registers view type 0 with the quick emoji item layout and EmojiViewHolder.
        emojiAdapter.addTypeWithLayout(0, R.layout.quick_emoji_item, EmojiViewHolder.class);
        emojiRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        emojiAdapter.addAll(EmojiResourceConfig.getInstance().getEmojis());
        emojiRecycler.setAdapter(emojiAdapter);
        // The close listener gets the container, since that is what emojiView refers to.
        emojiView.findViewById(R.id.close_iv).setOnClickListener(new CloseEmojiClickListener(emojiView));
        // The listener is attached after setAdapter; taps send the emoji with the "quick_dialog"
        // source.
        emojiAdapter.setListener(new QuickDialogItemListener(activity));
    }

    public QuickEmojiOpener(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
