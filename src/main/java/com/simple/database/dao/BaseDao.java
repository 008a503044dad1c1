package com.simple.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.simple.database.DatabaseHelper;
import com.simple.database.utils.IOUtils;

/**
 * Access to one table of the app database (DatabaseHelper must be initialised): a subclass says
 * how an object is written (fillValues) and read back (readRow or fromCursor); insert, delete and
 * query do the SQL. Statement values are always bound as arguments. Failures are logged and the
 * call then does nothing (queries give an empty list).
 *
 * @param <T> the row object
 */
public abstract class BaseDao<T> {

    private static final String TAG = "BaseDao";

    public final String tableName;

    protected BaseDao(String tableName) {
        this.tableName = tableName;
    }

    /** Writes item into values (column name to value). */
    protected abstract void fillValues(ContentValues values, T item);

    /** Reads the object of the cursor's current row; by default fromCursor(cursor). */
    protected T readRow(Cursor cursor) {
        return fromCursor(cursor);
    }

    protected T fromCursor(Cursor cursor) {
        return null;
    }

    protected SQLiteDatabase getWritableDatabase() {
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    protected SQLiteDatabase getReadableDatabase() {
        return DatabaseHelper.getInstance().getReadableDatabase();
    }

    /** Inserts item, replacing the row that has the same unique key. */
    public void insert(T item) {
        if (item == null) {
            return;
        }
        try {
            getWritableDatabase().insertWithOnConflict(tableName, null, toValues(item), SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            Log.e(TAG, "insert into " + tableName + " failed", e);
        }
    }

    /** Same as insert(item). */
    public void save(T item) {
        insert(item);
    }

    /** Inserts all items in one transaction. */
    public void insertAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
        } catch (Exception e) {
            Log.e(TAG, "insert into " + tableName + " failed", e);
            return;
        }
        db.beginTransaction();
        try {
            for (T item : items) {
                if (item != null) {
                    db.insertWithOnConflict(tableName, null, toValues(item), SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "insert into " + tableName + " failed", e);
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the rows matching whereClause (with ? bound to whereArgs); null deletes all. */
    public void delete(String whereClause, String[] whereArgs) {
        try {
            getWritableDatabase().delete(tableName, whereClause, whereArgs);
        } catch (Exception e) {
            Log.e(TAG, "delete from " + tableName + " failed", e);
        }
    }

    public void deleteAll() {
        delete(null, null);
    }

    /** The rows matching selection, in orderBy order, at most limit of them (null: no limit). */
    public List<T> query(String selection, String[] selectionArgs, String orderBy, String limit) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(tableName, null, selection, selectionArgs, null, null, orderBy, limit);
            List<T> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                T item = readRow(cursor);
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        } catch (Exception e) {
            Log.e(TAG, "query of " + tableName + " failed", e);
            return Collections.emptyList();
        } finally {
            IOUtils.closeCursor(cursor);
        }
    }

    /** The first row matching selection, null when there is none. */
    public T queryOne(String selection, String[] selectionArgs) {
        List<T> rows = query(selection, selectionArgs, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<T> queryAll() {
        return query(null, null, null, null);
    }

    protected final ContentValues toValues(T item) {
        ContentValues values = new ContentValues();
        fillValues(values, item);
        return values;
    }
}
