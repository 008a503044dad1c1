package com.simple.database;

import android.content.Context;

/**
 * Settings of the app database opened by DatabaseHelper: its file name and schema version,
 * whether write-ahead logging stays off, and the asset folders of the create scripts
 * (create*.sql) and of the upgrade scripts (one per version, see DatabaseUpgrader).
 */
public class DatabaseConfig {

    public Context context;
    public String name = "simple_database.db";
    public int version = 1;
    public boolean disableWal;
    public String scriptDir = "db";
    public String upgradeScriptDir = "db/upgrade";

    public DatabaseConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getScriptDir() {
        return scriptDir;
    }

    public String getUpgradeScriptDir() {
        return upgradeScriptDir;
    }
}
