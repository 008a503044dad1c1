/*
 * Queries MediaStore for external audio, newest first, and keeps entries whose display name ends
 * in ".mp3" and whose duration is not "0". Each match becomes a Music object. The list is then
 * posted to the presenter's main-thread handler as a ScanSuccessTask, so the view receives it on
 * the main thread whichever thread runs this.
 */
package app.music.scanner;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brivotec.chat.music.mix.Music;

import java.util.ArrayList;

public final class MediaScanTask implements Runnable {
    public final MusicScannerPresenter presenter;

    public MediaScanTask(MusicScannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        MusicScannerPresenter presenter = this.presenter;
        // date_added DESC puts the most recently added files first.
        Cursor cursor = presenter.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_display_name", "_data", "duration", "artist"}, null, null, "date_added DESC");
        ArrayList list = new ArrayList<>();
        // A null cursor still posts an empty list, so the view always gets a result.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                String duration = cursor.getString(cursor.getColumnIndex("duration"));
                // A null duration does not count as zero, so such a file can still be listed.
                boolean zeroDuration = "0".equals(duration);
                // only non-empty mp3 files are listed
                if (!zeroDuration && !TextUtils.isEmpty(displayName) && displayName.endsWith(".mp3")) {
                    Music music = new Music();
                    // musicId holds the file path, artist the duration string and path the artist
                    // name, which is the same mapping MixConfig persists.
                    music.musicId = cursor.getString(cursor.getColumnIndex("_data"));
                    music.artist = duration;
                    music.path = cursor.getString(cursor.getColumnIndex("artist"));
                    music.title = displayName;
                    list.add(music);
                }
            }
            cursor.close();
        }
        presenter.handler.post(new ScanSuccessTask(presenter, list));
    }
}
