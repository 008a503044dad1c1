/*
 * Maps Impression objects to rows of the impressions table and back. fillValues writes nine
 * columns, and toImpression reads them by index. So a query must return them in the order feed_id,
 * category, tag_id, _position, imp_pos, source, last_page, tab_order, seq_id.
 */
package com.syvano.tracking.impression;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.model.Model;

public class ImpressionDao extends Model {
    public ImpressionDao() {
        super("impressions");
    }

    @Override
    protected void fillValues(ContentValues contentValues, Object o) {
        fillValues(contentValues, (Impression) o);
    }

    @Override
    protected Object fromCursor(Cursor cursor) {
        return toImpression(cursor);
    }

    /**
     * refreshId and requestTagId are not stored, so impressions read back have them empty.
     */
    protected void fillValues(ContentValues contentValues, Impression impression) {
        contentValues.put("feed_id", impression.feedId);
        contentValues.put("category", impression.category);
        contentValues.put("tag_id", impression.tagId);
        contentValues.put("_position", impression.position);
        contentValues.put("imp_pos", impression.impPos);
        contentValues.put("source", impression.source);
        contentValues.put("last_page", impression.lastPage);
        contentValues.put("tab_order", impression.tabOrder);
        contentValues.put("seq_id", impression.seqId);
    }

    protected Impression toImpression(Cursor cursor) {
        // fromValues takes source and lastPage from indices 5 and 6 and skips 4, which is set next
        // as impPos.
        Impression impression = Impression.fromValues(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(5), cursor.getString(6));
        impression.impPos = cursor.getString(4);
        impression.tabOrder = cursor.getString(7);
        impression.seqId = cursor.getLong(8);
        return impression;
    }
}
