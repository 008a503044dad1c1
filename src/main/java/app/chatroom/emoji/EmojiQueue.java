/*
 * Plays chat emoji messages on a mic view one at a time. enqueue shows a message at once when the
 * view is neither animating nor showing a result overlay, otherwise appends it to pending; each
 * playback's onPlaybackFinished removes the head of pending and shows it, so queued messages play
 * in arrival order.
 */
package app.chatroom.emoji;

import com.brivotec.chat.widgets.EmojiOnMicView;

import chat.room.effect.SvgaLoader;
import app.social.ChatMessage;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class EmojiQueue {
    public final WeakReference<EmojiOnMicView> viewRef;
    public final List<ChatMessage> pending = new LinkedList<>();

    public EmojiQueue(EmojiOnMicView emojiOnMicView) {
        this.viewRef = new WeakReference<>(emojiOnMicView);
    }

    public void enqueue(ChatMessage message) {
        EmojiOnMicView view = this.viewRef.get();
        if (view == null) {
            return;
        }
        if (!view.isAnimating() && !view.playing) {
            this.show(view, message);
        } else {
            this.pending.add(message);
        }

    }

    public final void show(EmojiOnMicView emojiOnMicView, ChatMessage message) {
        if (emojiOnMicView == null) {
            return;
        }
        // The message label becomes the spec type and the hint its value; the callback is set
        // before loading so this playback receives the finish.
        emojiOnMicView.setCallback(new EmojiPlayback(emojiOnMicView, new EmojiSpec(message.label, message.hint)) {
            @Override
            public void onPlaybackFinished() {
                EmojiQueue queue = EmojiQueue.this;
                if (queue.viewRef.get() != null) {
                    Iterator<ChatMessage> iterator = queue.pending.iterator();
                    if (iterator.hasNext()) {
                        ChatMessage next = iterator.next();
                        // A null head is neither removed nor shown.
                        if (next != null) {
                            iterator.remove();
                            queue.show(queue.viewRef.get(), next);
                        }
                    }
                }

            }
        });
        SvgaLoader.load(emojiOnMicView, message.text);

    }


}
