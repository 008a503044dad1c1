package com.simple.database.cursor;

import android.database.sqlite.SQLiteCursor;

/**
 * The cursor every query of the database returns (see CursorFactory): the SQLite cursor, wrapped
 * so that reading a column that is absent from the query gives its default instead of throwing.
 */
public class CursorWrapper extends android.database.CursorWrapper {

    public CursorWrapper(SQLiteCursor cursor) {
        super(cursor);
    }

    @Override
    public String getString(int columnIndex) {
        return columnIndex < 0 ? null : super.getString(columnIndex);
    }

    @Override
    public int getInt(int columnIndex) {
        return columnIndex < 0 ? 0 : super.getInt(columnIndex);
    }

    @Override
    public long getLong(int columnIndex) {
        return columnIndex < 0 ? 0L : super.getLong(columnIndex);
    }

    @Override
    public double getDouble(int columnIndex) {
        return columnIndex < 0 ? 0d : super.getDouble(columnIndex);
    }

    @Override
    public float getFloat(int columnIndex) {
        return columnIndex < 0 ? 0f : super.getFloat(columnIndex);
    }

    @Override
    public short getShort(int columnIndex) {
        return columnIndex < 0 ? 0 : super.getShort(columnIndex);
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        return columnIndex < 0 ? null : super.getBlob(columnIndex);
    }
}
