/*
 * Cursor factory for SQLiteDatabase: each query on a database using it yields a standard
 * SQLiteCursor built from the driver, edit table and query, wrapped in a WrappedCursor.
 */
package app.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * 把所有的 Cursor 包装为 WrappedCursor
 */
public class WrappedCursorFactory implements SQLiteDatabase.CursorFactory {

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        return new WrappedCursor(new SQLiteCursor(masterQuery, editTable, query));
    }
}
