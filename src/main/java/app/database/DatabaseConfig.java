/*
 * Settings for DatabaseHelper: the file name, the schema version, a WAL opt-out, the context to
 * open with, and the holder of the asset scripts.
 */
package app.database;

import android.content.Context;

import app.context.ContextHolder;

public class DatabaseConfig {

    public String name = "simple_database.db";
    public int version = 1;
    public boolean disableWal = false;
    public Context context;

    public ContextHolder assetHost;

    public DatabaseConfig(Context context) {
        this.context = context;
    }

}
