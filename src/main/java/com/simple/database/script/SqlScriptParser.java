package com.simple.database.script;

import com.simple.database.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SqlScriptParser {

    /**
     * Splits a script at semicolons outside quotes and comments. Comments are dropped, whitespace
     * runs become one space, and each statement is trimmed. Consecutive semicolons yield empty
     * strings. Closes the stream.
     */
    public static List<String> splitStatements(InputStream inputStream) throws IOException {
        BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
        List<String> statements = new ArrayList<String>();
        StringBuffer statementBuffer = new StringBuffer();

        try {
            SqlCharReader reader = new SqlCharReader(bufferedStream);
            // 0: statement text, 1: inside a quoted string, 2: line comment, 3: block comment
            int state = 0;

            while(reader.hasNext()) {
                char c = (char)reader.readChar();
                if(state == 3) {
                    // matchesAhead compares c, still held as the peeked char, and consumes the
                    // rest of the marker when it matches.
                    if(reader.matchesAhead("*/")) {
                        state = 0;
                        continue;
                    }
                } else if(state == 2) {
                    if(isNewline(c)) {
                        state = 0;
                        continue;
                    }
                } else if(state == 0 && reader.matchesAhead("/*")) {
                    state = 3;
                    continue;
                }

                if(state == 0 && reader.matchesAhead("--")) {
                    state = 2;
                } else if(state == 0 && c == 59) {
                    statements.add(statementBuffer.toString().trim());
                    statementBuffer.setLength(0);
                    continue;
                }

                // Only single quotes delimit strings. A doubled '' closes and reopens the string,
                // so escaped quotes keep the text inside it.
                if(state == 0 && c == 39) {
                    state = 1;
                } else if(state == 1 && c == 39) {
                    state = 0;
                }

                if(state == 0 || state == 1) {
                    if(state == 0 && isWhitespace(c)) {
                        if(statementBuffer.length() > 0 && statementBuffer.charAt(statementBuffer.length() - 1) != 32) {
                            statementBuffer.append(' ');
                        }
                    } else {
                        statementBuffer.append(c);
                    }
                }
            }
        } finally {
            IOUtils.closeSilently(bufferedStream);
        }

        // Text after the last semicolon becomes a final statement.
        if(statementBuffer.length() > 0) {
            statements.add(statementBuffer.toString().trim());
        }

        return statements;
    }

    private static boolean isNewline(char c) {
        return isN(c) || isR(c);
    }

    private static boolean isR(char c) {
        return c == '\r';
    }

    private static boolean isN(char c) {
        return c == '\n';
    }

    private static boolean isWhitespace(char c) {
        return isNewline(c) || isTab(c) || isSpace(c);
    }

    private static boolean isTab(char c) {
        return c == '\t';
    }

    private static boolean isSpace(char c) {
        return c == ' ';
    }

}
