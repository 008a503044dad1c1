/*
 * Audio call record message. Its factories stamp the remote peer, the current user and a direction
 * code, 258 for incoming and 257 for outgoing, and formatDuration renders a length as a clock
 * string.
 */
package app.chat.message3;

import android.text.TextUtils;

import app.user.UserSession;

import java.util.Locale;

public class AudioCallMessage extends Message {
    public String text;

    public AudioCallMessage(String content) {
        super("audio_call", content);
    }

    public static AudioCallMessage createIncoming(String content, String remoteId) {
        AudioCallMessage audioCallMessage = new AudioCallMessage(content);
        audioCallMessage.remoteId = remoteId;
        // Unlike prepare, these factories leave timestamp at 0, so the caller sets it when
        // ordering matters.
        audioCallMessage.direction = 258;
        audioCallMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return audioCallMessage;
    }

    public static AudioCallMessage createOutgoing(String content, String remoteId) {
        AudioCallMessage audioCallMessage = new AudioCallMessage(content);
        audioCallMessage.remoteId = remoteId;
        audioCallMessage.direction = 257;
        audioCallMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return audioCallMessage;
    }

    /**
     * f is treated as seconds and rounded to a whole second. For example, 3725.4 rounds to 3725,
     * which is 62 minutes and 5 seconds and gives "1:02:05", while 65 gives "01:05".
     */
    public static String formatDuration(float f) {
        double round = Math.round(f);
        int totalMinutes = (int) (round / 60.0d);
        double round2 = Math.round(f);
        int seconds = (int) (round2 % 60.0d);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        // Locale.US keeps ASCII digits whatever the device locale is.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)) : String.format(Locale.US, "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
    }

    @Override
    public String getDisplayText() {
        // Falls back to the raw content while no text has been assigned.
        return TextUtils.isEmpty(this.text) ? this.content : this.text;
    }
}
