package app.database.script;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

import app.context.ContextHolder;
import app.database.DatabaseHelper;

/**
 * Runs the migration scripts of an asset folder: a script is named after the schema version it
 * leads to (e.g. "3.sql" or "migrate_3.sql"); those for versions oldVersion+1 .. newVersion run
 * in the order given (the caller sorts them), inside the caller's transaction.
 */
public class MigrationRunner {

    public final ContextHolder assetHost;
    public final String directory;

    public MigrationRunner(ContextHolder assetHost, String directory) {
        this.assetHost = assetHost;
        this.directory = directory;
    }

    public void migrate(List<String> files, SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String file : files) {
            int version = versionOf(file);
            if (version > oldVersion && version <= newVersion) {
                DatabaseHelper.executeAssetScript(assetHost, db, directory + File.separator + file);
            }
        }
    }

    /** The first number in the name, -1 without one. */
    static int versionOf(String file) {
        String digits = file.replaceAll("\\D+", " ").trim();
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
