/*
 * Lists the asset names directly under db/ that start with create and end in .sql, in the order
 * the listing returns them.
 */
package app.database;

import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class ScriptLister {

    public ScriptLister() {
    }

    public final List<String> listScripts(DatabaseConfig config) throws IOException {
        String assetPath;
        assetPath = "db";
        String[] scripts = config.assetHost.context.getAssets().list(assetPath);

        List<String> createSqls = new LinkedList<String>();

        // A null or empty listing gives an empty list; create_users.sql is kept, while create.txt
        // and migrations are not.
        if (scripts != null && scripts.length > 0) {
            for (String script : scripts) {
                boolean hit = !TextUtils.isEmpty(script)
                        && script.startsWith("create")
                        && script.endsWith(".sql");
                if (hit) {
                    createSqls.add(script);
                }
            }
        }
        return createSqls;
    }
}
