/*
 * Generic access to one named SQLite table: subclasses supply readRow and fillValues to map rows
 * to and from objects, and the insert, delete and query methods use them. Each operation first
 * refreshes the database handles from DatabaseHelper, then catches and logs any exception instead
 * of throwing it. Callers therefore see a failure only as a missing effect or an empty list.
 */
package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database.DatabaseHelper;

import com.simple.database.utils.IOUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseDao<T> {

    public String tableName;

    public SQLiteDatabase readableDb;

    public SQLiteDatabase writableDb;

    /**
     * 发生数据库异常
     */
    public static void logError(Throwable throwable) {
        Log.e("", "### 数据库异常 ： " + throwable);
    }

    /**
     * Subclasses pass their table name. The databases are fetched here and again before every
     * operation, so a DAO built before DatabaseHelper has an instance picks the handles up later.
     */
    public BaseDao(String tableName) {
        this.tableName = tableName;
        ensureDatabases();
    }

    /**
     * When DatabaseHelper has no instance, the fields keep their previous values, possibly null.
     * The database call that follows then fails inside the caller's try block and is only logged.
     */
    public final void ensureDatabases() {
        if (null != DatabaseHelper.instance) {
            writableDb = DatabaseHelper.getInstance().getWritableDatabase();
            readableDb = DatabaseHelper.getInstance().getReadableDatabase();
        }
    }

    public void deleteRows(String whereClause, String[] whereArgs) {
        try {
            ensureDatabases();
            writableDb.delete(tableName,
                whereClause,
                whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("", "### database delete error: " + e.getMessage());
            logError(e);
        }
    }

    public synchronized SQLiteDatabase getDatabase() {
        return writableDb;
    }

    public void insertRow(T item) {
        if (item == null) {
            return;
        }
        try {
            ensureDatabases();
            // CONFLICT_REPLACE deletes any row that clashes on a unique or primary key before
            // inserting, so writing an item whose key already exists replaces that row.
            writableDb.insertWithOnConflict(tableName,
                null,
                toValues(item),
                SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("", "### database insert error: " + e.getMessage());
            logError(e);
        }
    }

    public final ContentValues toValues(T item) {
        ContentValues values = new ContentValues();
        fillValues(values, item);
        return values;
    }

    /**
     * 从 Cursor 读取一个对象
     */
    public abstract T readRow(Cursor cursor);

    /**
     * 把对象写入 ContentValues
     */
    public abstract void fillValues(ContentValues values, T item);

    public List<T> queryList(String selection, String[] selectionArgs, String orderBy, String limit) {
        Cursor cursor = null;
        try {
            ensureDatabases();
            // Null columns select every column. Rows for which readRow returns null are skipped,
            // and on any error the caller gets an immutable empty list rather than null.
            cursor = readableDb.query(tableName,
                null,
                selection,
                selectionArgs,
                null,
                null,
                orderBy,
                limit);

            List<T> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                T item = readRow(cursor);
                if (item != null) {
                    result.add(item);
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            logError(e);
        } finally {
            IOUtils.closeCursor(cursor);
        }
        return Collections.emptyList();

    }

}
