/*
 * Maps StatusCategory objects to and from rows of the "feed_cates" table through the Model base
 * class. fillValues writes eight named columns, and readFeedCate reads them back by position 0 to
 * 7 in the same order, starting with cate_order. Only the icon is transformed on the way in and
 * out.
 */
package com.syvano.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.model.Model;
import com.syvano.StatusCategory;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class FeedCateTable extends Model<StatusCategory> {

    public FeedCateTable() {
        super("feed_cates");
    }

    @Override
    protected void fillValues(ContentValues values, StatusCategory category) {
        values.put("cate_order", category.order);
        values.put("id", category.id);
        values.put("title", category.title);
        values.put("lang", category.language);
        // The icon is URL-encoded on save and decoded in readFeedCate, so a round trip returns the
        // original string. Both single-argument calls use the platform default charset.
        values.put("icon", URLEncoder.encode(category.icon));
        values.put("style_type", category.styleType);
        values.put("source", category.source);
        values.put("slogan", category.slogan);
    }

    @Override
    protected StatusCategory readRow(Cursor cursor) {
        return readFeedCate(cursor);
    }

    /**
     * Column 0 is cate_order, so the cursor's column order must match the put order in fillValues,
     * not the field order of StatusCategory.
     */
    protected StatusCategory readFeedCate(Cursor cursor) {
        StatusCategory category = new StatusCategory();
        category.order = cursor.getInt(0);
        category.id = cursor.getString(1);
        category.title = cursor.getString(2);
        category.language = cursor.getString(3);
        category.icon = URLDecoder.decode(cursor.getString(4));
        category.styleType = cursor.getString(5);
        category.source = cursor.getString(6);
        category.slogan = cursor.getString(7);
        return category;
    }
}
