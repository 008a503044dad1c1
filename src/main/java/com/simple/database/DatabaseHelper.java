/*
 * Opens, creates and upgrades a SQLite database described by a DatabaseConfig, and keeps the most
 * recently built helper as a static instance. The constructor opens both connections at once,
 * which lets SQLiteOpenHelper run onCreate or onUpgrade, and then tries to enable write-ahead
 * logging. onCreate runs every create*.sql asset script in one transaction, through
 * executeAssetScript, SqlScriptParser and execSQL. onUpgrade hands the version range to a
 * DatabaseUpgrader.
 */
package com.simple.database;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.simple.database.cursor.CursorFactory;
import com.simple.database.dao.BaseDao;
import com.simple.database.query.DaoQuery;
import com.simple.database.script.DatabaseUpgrader;
import com.simple.database.script.SqlScriptParser;
import com.simple.database.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper{

    /**
     * The two connection fields are filled once by the overridden getters and returned from then
     * on.
     */
    private volatile SQLiteDatabase readableDb;

    private volatile SQLiteDatabase writableDb;

    private DatabaseConfig config;

    private volatile boolean walEnabled = false;

    private DatabaseUpgrader upgrader;

    /**
     * Overwritten by each constructor call, so the last helper built is the one getInstance
     * returns.
     */
    private static volatile DatabaseHelper instance;

    DatabaseHelper(DatabaseConfig config) {
        super(config.context, config.name, new CursorFactory(), config.version);
        // Assigned before the database is opened, because onCreate and onUpgrade, run from that
        // opening, read config.
        this.config = config;
        instance = this;
        writableDb = getWritableDatabase();
        readableDb = getReadableDatabase();
        // WAL is enabled only after opening, so an onCreate or onUpgrade run from this constructor
        // sees walEnabled as false. If enabling fails, walEnabled stays false.
        if (!config.disableWal) {
            try {
                walEnabled = writableDb.enableWriteAheadLogging();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            throw new NullPointerException("sDatabaseHelper is null,please call init method first.");
        }
        return instance;
    }

    public static DaoQuery createQuery(Class<? extends BaseDao> t) {
        return new DaoQuery(t);
    }

    /**
     * An IOException while opening or reading the asset is only logged. SQL errors thrown by
     * execSQL still propagate, and the stream is closed in either case.
     */
    public static void executeAssetScript(Context context, SQLiteDatabase db, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            executeSqlStream(db, inputStream);
        } catch (IOException e) {
            Log.e("", "### executeSqlScript got exception : " + e.getMessage());
            e.printStackTrace();
        } finally {
            IOUtils.closeSilently(inputStream);
        }
    }

    /**
     * Parses and executes the SQL statements read from the given stream.
     *
     * @param db Database to execute the SQL script against.
     * @param inputStream Stream containing the SQL script.
     * @throws IOException if reading the stream fails
     */
    private static void executeSqlStream(SQLiteDatabase db, InputStream inputStream) throws IOException {
        // Statements run in the order parsed, and the first failing statement stops the rest.
        List<String> statements = SqlScriptParser.splitStatements(inputStream);
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }


    public static boolean isInitialized() {
        return instance != null;
    }

    public static boolean isWritableReady() {
        return instance != null && instance.writableDb != null;
    }

    /**
     * The create scripts of the config's script folder, in the order AssetManager.list returns,
     * with no sorting. A missing or empty folder yields an empty list.
     */
    private List<String> listCreateScripts() throws IOException {
        AssetManager assetManager = config.getContext().getAssets();
        String[] files = assetManager.list(config.getScriptDir());
        List<String> filtered = new LinkedList<>();
        if (files != null && files.length > 0){
            for (String file : files) {
                if (TextUtils.isEmpty(file)) {
                    continue;
                }
                // The match is case-sensitive: "create_user.sql" is kept, while "Create_user.sql",
                // "upgrade_2.sql" and "create.txt" are skipped.
                if (file.startsWith("create") && file.endsWith(".sql")) {
                    filtered.add(file);
                }
            }
        }
        return filtered;
    }

    public boolean isWalEnabled() {
        return walEnabled;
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
        // All create scripts share one transaction. A thrown exception skips
        // setTransactionSuccessful, so endTransaction rolls back, and the exception is
        // rethrown. An unreadable script file is only logged, and the other scripts still commit.
        try {
            long createDbStart = System.currentTimeMillis();
            // With WAL on, a non-exclusive transaction lets readers continue while the scripts
            // run.
            if (walEnabled) {
                db.beginTransactionNonExclusive();
            } else {
                db.beginTransaction();
            }

            List<String> createScripts = listCreateScripts();
            for (String script: createScripts) {
                Log.e("", "### create from : " + script);
                // Script paths are relative to the asset root; for example, dir "db" and file
                // "create_a.sql" give "db/create_a.sql".
                executeAssetScript(config.getContext(), db, config.getScriptDir() + File.separator + script);
            }

            db.setTransactionSuccessful();
            Log.e("", "### create database takes : " + (System.currentTimeMillis() - createDbStart) + ", thread : " + Thread.currentThread().getName());
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping lets the checked IOException from listCreateScripts leave onCreate, which
            // cannot declare it.
            throw new RuntimeException(e);
        } finally {
            if (db != null) {
                db.endTransaction();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Built on the first upgrade and reused for later upgrades on this helper.
        if (upgrader == null) {
            upgrader = new DatabaseUpgrader(config.getContext(), config.getUpgradeScriptDir());
        }
        upgrader.upgrade(db, oldVersion, newVersion, walEnabled);
    }

}
