package app.core.chat.widgets;

import android.view.View;

import com.brivotec.chat.widgets.AudioMessageLayout;

import app.audio.player.AudioPlayer;
import app.chat.DrawableIds;

/**
 * Tap on a voice message: hands its clip to the shared AudioPlayer, which starts it, or pauses and
 * resumes it when it is the clip already loaded, and flips the play/pause icon of the message.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final AudioMessageLayout layout;

    public AudioClickListener(AudioMessageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        AudioPlayer.getInstance().play(layout.audioUrl);
        layout.isLoaded = true;
        layout.isPlaying = !layout.isPlaying;
        layout.controlButton.setImageResource(layout.isPlaying
                ? DrawableIds.icon_chat_voice_pause : DrawableIds.icon_chat_voice_play);
    }
}
