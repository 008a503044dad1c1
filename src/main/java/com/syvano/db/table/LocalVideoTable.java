/*
 * Maps LocalVideo objects to and from rows of the "local_videos" table through the Model base
 * class. fillValues writes the path, duration, size and selected value, and readLocalVideo reads
 * them back by position 0 to 4 in the same order.
 */
package com.syvano.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.model.Model;
import com.syvano.localvideo.LocalVideo;

public class LocalVideoTable extends Model<LocalVideo> {

    public LocalVideoTable() {
        super("local_videos");
    }

    @Override
    protected void fillValues(ContentValues values, LocalVideo localVideo) {
        values.put("path", localVideo.getPath());
        values.put("duration", localVideo.duration);
        values.put("width", localVideo.width);
        values.put("height", localVideo.height);
        values.put("is_new", localVideo.selected);
    }

    @Override
    protected LocalVideo readRow(Cursor cursor) {
        return readLocalVideo(cursor);
    }

    protected LocalVideo readLocalVideo(Cursor cursor) {
        // Path and duration go through the constructor. Width, height and the selected value
        // stored in is_new are set afterwards as plain ints.
        final LocalVideo localVideo = new LocalVideo(cursor.getString(0),
                cursor.getLong(1));
        localVideo.width = cursor.getInt(2);
        localVideo.height = cursor.getInt(3);
        localVideo.selected = cursor.getInt(4);
        return localVideo;
    }
}
