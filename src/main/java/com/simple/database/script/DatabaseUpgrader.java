package com.simple.database.script;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.simple.database.DatabaseHelper;

/**
 * Brings the schema from one version to the next with the SQL scripts of an asset folder. A
 * script is named after the version it leads to (for example "2.sql" or "upgrade_2.sql"); the
 * scripts of the versions oldVersion+1 .. newVersion run in natural order in one transaction.
 */
public class DatabaseUpgrader {

    private final Context context;
    private final String scriptDir;

    public DatabaseUpgrader(Context context, String scriptDir) {
        this.context = context;
        this.scriptDir = scriptDir;
    }

    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion, boolean walEnabled) {
        List<String> scripts = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(scriptDir);
            if (files != null) {
                scripts.addAll(Arrays.asList(files));
            }
        } catch (IOException e) {
            Log.e("DatabaseUpgrader", "cannot list " + scriptDir, e);
            return;
        }
        Collections.sort(scripts, new NaturalOrderComparator());
        if (walEnabled) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            for (String script : scripts) {
                int version = versionOf(script);
                if (version > oldVersion && version <= newVersion) {
                    DatabaseHelper.executeAssetScript(context, db, scriptDir + File.separator + script);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The version a script leads to: the number in its name, -1 without one. */
    static int versionOf(String script) {
        String digits = script.replaceAll("\\D+", " ").trim();
        if (digits.isEmpty()) {
            return -1;
        }
        try {
            return Integer.parseInt(digits.split(" ")[0]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
