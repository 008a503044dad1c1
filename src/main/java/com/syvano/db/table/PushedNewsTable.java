/*
 * Keeps a cache of pushed ids in the "pushed_news_cache" table, one pushed_id column per row.
 * addPushedId saves an id on a background VoidTask. trimCache runs trim on a background
 * ResultTask, which cuts the table down to 100 rows and hands the remaining ids to a callback.
 * Callers get no signal when a save finishes, so a trim started right after a save may not see the
 * new id.
 */
package com.syvano.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.callback.DbCallback;
import com.simple.database.model.Model;
import com.simple.database.task.ResultTask;
import com.simple.database.task.VoidTask;

import java.util.Iterator;
import java.util.List;

public class PushedNewsTable extends Model<String> {
    public PushedNewsTable() {
        super("pushed_news_cache");
    }

    @Override
    protected void fillValues(ContentValues values, String pushedId) {
        values.put("pushed_id", pushedId);
    }

    @Override
    protected String readRow(Cursor cursor) {
        return readPushedId(cursor);
    }

    private void deletePushedId(String pushedId) {
        delete("pushed_id=?", new String[]{pushedId});
    }

    protected String readPushedId(Cursor cursor) {
        return cursor.getString(0);
    }

    /**
     * The surviving list, or null if queryAll returned null, is passed to the callback from
     * onResult. A null callback is allowed and simply receives nothing.
     */
    public void trimCache(final DbCallback<List<String>> callback) {
        new ResultTask<List<String>>() {
            @Override
            protected List<String> background() {
                return trim();
            }

            protected void onResult(List<String> results) {
                if (callback != null) {
                    callback.onResult(results);
                }
            }
        }.execute();
    }

    // keeps at most 100 pushed ids, removing the oldest ones first
    protected List<String> trim() {
        List<String> pushedIds = queryAll();
        // A null result or a list of 100 or fewer ids is returned untouched, with no deletes.
        if (pushedIds == null || pushedIds.size() <= 100) return pushedIds;

        // Deletes from the front of the queried list until 100 remain. With 103 ids, the first
        // three are deleted from the table and removed through the iterator, which keeps the
        // returned list in step with the table.
        for (Iterator<String> iterator = pushedIds.iterator(); iterator.hasNext(); ) {
            String id = iterator.next();
            deletePushedId(id);
            iterator.remove();
            if (pushedIds.size() <= 100) break;
        }

        return pushedIds;
    }

    /**
     * The save is fire-and-forget, and no callback reports success or failure.
     */
    public void addPushedId(final String pushedId) {
        new VoidTask() {
            @Override
            protected Void background() {
                return store();
            }

            protected Void store() {
                save(pushedId);
                return null;
            }
        }.execute();
    }
}
