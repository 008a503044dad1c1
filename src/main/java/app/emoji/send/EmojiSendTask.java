/*
 * Click handler for one emoji cell that forwards its item and position to the adapter's listener.
 * The listener is read at click time, so one set after this task was built still receives the
 * click.
 */
package app.emoji.send;

import android.view.View;

import d.a.l1.click.SingleClickListener;

import com.brivotec.video.chat.ui.emoji.ChatEmojiFragment;

public class EmojiSendTask extends SingleClickListener {
    public final ChatEmojiFragment.EmojiAdapter listenerHolder;
    public final EmojiItem item;
    public final int position;

    public EmojiSendTask(ChatEmojiFragment.EmojiAdapter listenerHolder, EmojiItem item, int position) {
        this.listenerHolder = listenerHolder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        if (listenerHolder.listener != null) {
            listenerHolder.listener.onClick(item, position);
        }
    }
}
