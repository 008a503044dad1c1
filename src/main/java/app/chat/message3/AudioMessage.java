/*
 * Voice clip message that carries its length in duration. It persists that length through the
 * database hooks of Message: readCursor restores it and toContentValues writes the duration
 * column.
 */
package app.chat.message3;

import android.content.ContentValues;
import android.database.Cursor;

public class AudioMessage extends Message {
    public long duration;

    public AudioMessage(String content) {
        super("audio", content);
    }

    /**
     * Outgoing audio to remoteId, stamped by prepare with the current user and time.
     */
    public static AudioMessage createAudio(String content, long duration, String remoteId) {
        AudioMessage audioMessage = new AudioMessage(content, duration);
        audioMessage.prepare(remoteId);
        return audioMessage;
    }

    @Override
    public String getDisplayText() {
        return "[Audio]";
    }

    @Override
    public void readCursor(Cursor cursor) {
        // Index 8 must match the column order of the cursor the caller passes, and only duration
        // is restored here.
        this.duration = cursor.getLong(8);
    }

    @Override
    public void toContentValues(ContentValues contentValues) {
        // Boxed as a Long so the duration column is stored as an integer value.
        contentValues.put("duration", Long.valueOf(this.duration));
    }

    public AudioMessage(String content, long duration) {
        super("audio", content);
        this.duration = duration;
    }
}
