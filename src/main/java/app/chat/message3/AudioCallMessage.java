package app.chat.message3;

import android.text.TextUtils;

import app.user.UserSession;

import java.util.Locale;

public class AudioCallMessage extends Message {
    public String text;

    public AudioCallMessage(String str) {
        super("audio_call", str);
    }

    /**
     * Direction 258 marks incoming here and 257 outgoing; both require a current user to read
     * selfId.
     */
    public static AudioCallMessage createIncoming(String str, String str2) {
        AudioCallMessage audioCallMessage = new AudioCallMessage(str);
        audioCallMessage.remoteId = str2;
        audioCallMessage.direction = 258;
        audioCallMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return audioCallMessage;
    }

    public static AudioCallMessage createOutgoing(String str, String str2) {
        AudioCallMessage audioCallMessage = new AudioCallMessage(str);
        audioCallMessage.remoteId = str2;
        audioCallMessage.direction = 257;
        audioCallMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        return audioCallMessage;
    }

    /**
     * Rounds to whole seconds and shows hours only when nonzero, e.g. 3725.4 gives "1:02:05" and
     * 65 gives "01:05".
     */
    public static String formatDuration(float f) {
        double round = Math.round(f);
        int i = (int) (round / 60.0d);
        double round2 = Math.round(f);
        int round3 = (int) (round2 % 60.0d);
        int i2 = i / 60;
        int i3 = i % 60;
        return i2 > 0 ? String.format(Locale.US, "%d:%02d:%02d", Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(round3)) : String.format(Locale.US, "%02d:%02d", Integer.valueOf(i3), Integer.valueOf(round3));
    }

    /**
     * Falls back to the raw content when no text was set.
     */
    @Override
    public String getDisplayText() {
        return TextUtils.isEmpty(this.text) ? this.content : this.text;
    }
}
