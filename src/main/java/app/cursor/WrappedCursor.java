package app.cursor;

import android.database.sqlite.SQLiteCursor;

import com.simple.database.cursor.CursorWrapper;

/**
 * The cursor of every query on the app database (see WrappedCursorFactory): reading a column the
 * query does not have gives its default instead of throwing.
 */
public class WrappedCursor extends CursorWrapper {

    public WrappedCursor(SQLiteCursor cursor) {
        super(cursor);
    }
}
