/*
 * Serves as the cursor factory that DatabaseHelper passes to SQLiteOpenHelper, so queries on its
 * databases get a standard SQLiteCursor wrapped in the project's CursorWrapper.
 */
package com.simple.database.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class CursorFactory implements SQLiteDatabase.CursorFactory {

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        return new CursorWrapper(new SQLiteCursor(masterQuery, editTable, query));
    }

}
