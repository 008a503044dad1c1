/*
 * Handles the "voice" custom type, keeping the payload as the audio location and reading the clip
 * length from its "duration" query parameter.
 */
package app.message.codec.custom;

import android.net.Uri;

import app.chat.message3.AudioMessage;
import app.chat.message3.Message;

import java.util.Objects;

public class VoiceCodec extends CustomMessageBase {
    @Override    public Message createContent(String content) {
        long duration;
        try {
            Uri uri = Uri.parse(content);
            // For example, "/voice/a.m4a?duration=12" gives 12; without the parameter,
            // requireNonNull throws.
            String durationQuery = uri.getQueryParameter("duration");
            Objects.requireNonNull(durationQuery);
            duration = Long.parseLong(durationQuery);
        } catch (Throwable e) {
            duration = 0L;
            e.printStackTrace();
        }
        return new AudioMessage(content, duration);
    }
    @Override    public String typeName() {
        return "voice";
    }
}
