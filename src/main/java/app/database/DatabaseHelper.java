/*
 * Opens the app's SQLite database through SQLiteOpenHelper and keeps the most recently constructed
 * helper in a static field. The constructor opens both handles at once, so onCreate or onUpgrade
 * runs inside it, and only then is write-ahead logging switched on unless the config disables it.
 * onCreate runs the create scripts under db/ in one transaction. onUpgrade sorts the files in
 * db/migrations and passes them to MigrationRunner in one transaction.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import app.context.ContextHolder;
import app.cursor.WrappedCursorFactory;
import com.simple.database.script.NaturalOrderComparator;
import app.database.script.MigrationRunner;
import app.database.script.SqlSplitter;

import com.simple.database.script.SqlCharReader;
import com.simple.database.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Every constructor call reassigns this, so getInstance returns the latest helper.
     */
    public static volatile DatabaseHelper instance;

    public DatabaseConfig config;
    public volatile SQLiteDatabase readableDb;
    public volatile SQLiteDatabase writableDb;

    public ScriptLister scriptLister;
    public MigrationRunner migrations;
    /**
     * Set only after the constructor's first getWritableDatabase returns, so the onCreate or
     * onUpgrade run by that call uses beginTransaction.
     */
    public volatile boolean walEnabled = false;

    /**
     * Splits the sql script read from the stream into statements, skipping
     * comments and collapsing whitespace outside of string literals, and
     * executes each statement on the database.
     */
    public static void executeScript(SQLiteDatabase database, InputStream inputStream) throws IOException {

        BufferedInputStream lowerInputStream = new BufferedInputStream(inputStream);
        List<String> sqlStatements = new ArrayList<String>();
        StringBuffer sql = new StringBuffer();

        try {
            final int NONE = 0;
            final int STRING = 1;
            final int COMMENT_LINE = 2;
            final int COMMENT_BLOCK = 3;

            SqlCharReader reader = new SqlCharReader(lowerInputStream);

            // NONE copies text, STRING copies quoted text unchanged, and the two comment modes
            // drop characters until their end marker is seen.
            int state = NONE;
            // hasNext peeks one byte; readChar then consumes it.
            while (reader.hasNext()) {
                char sqlChar = (char) reader.readChar();
                if (state == COMMENT_BLOCK) {
                    if (reader.matchesAhead("*/")) {
                        state = NONE;
                    }
                } else if (state == COMMENT_LINE) {
                    if (sqlChar == '\r' || sqlChar == '\n') {
                        state = NONE;
                    }
                } else if (state == NONE && reader.matchesAhead("/*")) {
                    state = COMMENT_BLOCK;
                } else if (state == NONE && reader.matchesAhead("--")) {
                    state = COMMENT_LINE;
                } else if (state == NONE && sqlChar == ';') {
                    // Reached only for a semicolon outside quotes and comments, so a semicolon
                    // inside a literal stays in its statement; trim drops any trailing collapsed
                    // space.
                    sqlStatements.add(sql.toString().trim());
                    sql.setLength(0);
                } else {
                    // The opening quote switches to STRING before it is appended, and the closing
                    // quote switches back first, so both quotes are copied.
                    if (state == NONE && sqlChar == '\'') {
                        state = STRING;
                    } else if (state == STRING && sqlChar == '\'') {
                        state = NONE;
                    }
                    if (state == NONE || state == STRING) {
                        // Outside strings, a run of whitespace becomes one space and leading
                        // whitespace is dropped: SELECT, a newline, a tab and two spaces, then 1
                        // becomes SELECT 1. Inside quotes every space is kept.
                        if (state == NONE && (sqlChar == '\r' || sqlChar == '\n' || sqlChar == '\t' || sqlChar == ' ')) {
                            if (sql.length() > 0 && sql.charAt(sql.length() - 1) != ' ') {
                                sql.append(' ');
                            }
                        } else {
                            sql.append(sqlChar);
                        }
                    }
                }
            }
        } finally {
            IOUtils.closeSilently(lowerInputStream);
        }
        // Text after the last semicolon still becomes a final statement, so a script with no
        // trailing semicolon loses nothing.
        if (sql.length() > 0) {
            sqlStatements.add(sql.toString().trim());
        }

        // Statements run only after the whole stream is parsed, so a read error stops everything
        // before any SQL runs; the first execSQL that fails stops the rest.
        for (String sqlStatement : sqlStatements) {
            database.execSQL(sqlStatement);
        }
    }

    /**
     * An IOException, such as a missing asset, is only logged. SQLException from execSQL is
     * unchecked, so it passes up to the caller.
     */
    public static void executeAssetScript(ContextHolder ctx, SQLiteDatabase db, String assetPath) {
        InputStream inputStream = null;
        try {
            inputStream = ctx.context.getAssets().open(assetPath);
            executeScript(db, inputStream);
        } catch (IOException e) {
            String msg = "executeSqlScript got exception : " + e.getMessage();
            Log.e("", "### " + msg);
            e.printStackTrace();
        } finally {
            IOUtils.closeSilently(inputStream);
        }
    }

    /**
     * Throws NullPointerException with this message until a helper has been constructed.
     */
    public static DatabaseHelper getInstance() {
        return Objects.requireNonNull(instance, "sDatabaseHelper is null,please call init method first.");
    }

    public static boolean isInitialized() {
        return instance != null && instance.writableDb != null;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        if (readableDb == null) {
            readableDb = super.getReadableDatabase();
        }
        return readableDb;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        if (writableDb == null) {
            writableDb = super.getWritableDatabase();
        }
        return writableDb;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Created lazily because onCreate can run inside the constructor, before any caller could
        // set this field.
        if (scriptLister == null) {
            scriptLister = new ScriptLister();
        }

        try {
            long start = System.currentTimeMillis();
            if (walEnabled) {
                db.beginTransactionNonExclusive();
            } else {
                db.beginTransaction();
            }
            if (!TextUtils.isEmpty(null)) {
                for (String statement : SqlSplitter.split(null)) {
                    db.execSQL(statement);
                }
            } else {
                // The scripts run in listing order inside one transaction. An SQL error in any of
                // them skips setTransactionSuccessful and rolls them all back, but a script whose
                // asset fails to open is skipped and the rest still run.
                for (String script : scriptLister.listScripts(config)) {
                    executeAssetScript(config.assetHost, db, "db" + File.separator + script);
                }
            }
            db.setTransactionSuccessful();
            Log.e("", "### create database takes : " + (System.currentTimeMillis() - start)
                    + ", thread : " + Thread.currentThread().getName());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (migrations == null) {
            migrations = new MigrationRunner(config.assetHost, "db/migrations");
        }
        try {
            List<String> migrationFiles = Arrays.asList(
                    migrations.assetHost.context.getAssets().list(migrations.directory));
            // NaturalOrderComparator fixes the order migrate receives, independent of the asset
            // listing's order.
            Collections.sort(migrationFiles, new NaturalOrderComparator());
            if (walEnabled) {
                db.beginTransactionNonExclusive();
            } else {
                db.beginTransaction();
            }
            // The inner finally ends the transaction before the outer catch logs, so a failing
            // migration rolls back every file applied in this upgrade.
            try {
                migrations.migrate(migrationFiles, db, oldVersion, newVersion);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("", "#### \u6253\u5f00sql\u66f4\u65b0\u76ee\u5f55\u5931\u8d25 : " + e);
            e.printStackTrace();
        }
    }

    public DatabaseHelper(DatabaseConfig config) {
        super(config.context, config.name, new WrappedCursorFactory(), config.version);
        this.config = config;
        instance = this;

        // Runs onCreate or onUpgrade on the calling thread; config is already set, and both
        // callbacks read it.
        writableDb = getWritableDatabase();
        readableDb = getReadableDatabase();
        if (!config.disableWal) {
            try {
                // Records whether WAL actually took effect; a failure is printed and leaves the
                // flag false.
                walEnabled = writableDb.enableWriteAheadLogging();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

}
