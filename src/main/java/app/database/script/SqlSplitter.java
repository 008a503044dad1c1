package app.database.script;

import com.simple.database.script.SqlScriptParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Splits an SQL script into its statements (see SqlScriptParser); null or empty gives none.
 */
public final class SqlSplitter {

    private SqlSplitter() {
    }

    public static List<String> split(String sql) {
        if (sql == null || sql.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            return SqlScriptParser.splitStatements(new ByteArrayInputStream(sql.getBytes(StandardCharsets.UTF_8)));
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }
}
