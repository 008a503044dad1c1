/*
 * Maps FeedCategory objects to and from rows of the "categories" table through the Model base
 * class. fillValues turns a category into named column values for saving, and readRow delegates to
 * readCategory, which rebuilds a category from a cursor by column position. The tag list is stored
 * as a JSON array string and parsed back on read.
 */
package com.syvano.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.model.Model;
import com.syvano.FeedCategory;

import org.json.JSONArray;
import org.json.JSONException;

public class CategoryTable extends Model<FeedCategory> {

    public CategoryTable() {
        super("categories");
    }

    @Override
    protected void fillValues(ContentValues values, FeedCategory category) {
        values.put("id", category.id);
        values.put("title", category.title);
        values.put("bg_color", category.coverUrl);
        values.put("icon", category.description);
        values.put("lang", category.remark);
        values.put("_order", category.sortIndex);
        values.put("tags", category.getTagsJson());
    }

    @Override
    protected FeedCategory readRow(Cursor cursor) {
        return readCategory(cursor);
    }

    /**
     * Reads columns 0 to 6 by position, so the cursor's column order must follow the order
     * fillValues writes them in: id, title, bg_color, icon, lang, _order, tags.
     */
    protected FeedCategory readCategory(Cursor cursor) {
        FeedCategory category = new FeedCategory();
        category.id = cursor.getString(0);
        category.title = cursor.getString(1);
        category.coverUrl = cursor.getString(2);
        category.description = cursor.getString(3);
        category.remark = cursor.getString(4);
        category.sortIndex = cursor.getInt(5);
        // A tags string that does not parse is only logged, and the category is still returned
        // with its other fields filled.
        try {
            JSONArray tagsArray = new JSONArray(cursor.getString(6));
            category.setTagsJson(tagsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return category;
    }
}
