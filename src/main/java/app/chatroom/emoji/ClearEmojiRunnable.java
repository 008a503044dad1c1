/*
 * Runs after the result overlay has stayed visible: blanks the mic emoji view and marks it not
 * playing, removes the overlay from its parent, then calls onPlaybackFinished so the next queued
 * emoji can start.
 */
package app.chatroom.emoji;

public final class ClearEmojiRunnable implements Runnable {
    public final EmojiEndListener listener;

    public ClearEmojiRunnable(EmojiEndListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        EmojiPlayback playback = this.listener.playback;
        if (playback.viewRef.get() != null) {
            playback.viewRef.get().setImageDrawable(null);
            playback.viewRef.get().setPlaying(false);
        }

        playback = this.listener.playback;
        playback.detachFromParent(playback.contentView);
        playback = this.listener.playback;
        playback.onPlaybackFinished();
    }

}
