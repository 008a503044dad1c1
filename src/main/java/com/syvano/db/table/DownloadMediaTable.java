/*
 * Stores CategoryKey pairs in the "download_medias" table. The key goes into feed_id and the label
 * into path, and readMedia rebuilds a pair from columns 0 and 1 in that same order.
 */
package com.syvano.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.model.Model;
import com.syvano.CategoryKey;

public class DownloadMediaTable extends Model<CategoryKey> {

    public DownloadMediaTable() {
        super("download_medias");
    }


    @Override
    protected void fillValues(ContentValues values, CategoryKey media) {
        values.put("feed_id", media.key);
        values.put("path", media.label);
    }

    @Override
    protected CategoryKey readRow(Cursor cursor) {
        return readMedia(cursor);
    }

    protected CategoryKey readMedia(Cursor cursor) {
        return new CategoryKey(
                cursor.getString(0),
                cursor.getString(1));
    }

}
