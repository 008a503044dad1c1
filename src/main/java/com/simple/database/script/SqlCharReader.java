/*
 * Reads an SQL script from an InputStream with one character of lookahead. hasNext peeks a value,
 * readChar consumes the peeked value or reads a fresh one, and matchesAhead tests whether the
 * peeked value starts a given string. Each value is one byte from InputStream.read.
 */
package com.simple.database.script;

import java.io.IOException;
import java.io.InputStream;

public class SqlCharReader {

    private final InputStream in;
    private boolean hasPeeked;
    private int peekedChar;

    public SqlCharReader(InputStream in) {
        this.in = in;
    }

    public boolean hasNext() throws IOException {
        if(!this.hasPeeked) {
            this.hasPeeked = true;
            this.peekedChar = this.in.read();
        }

        // read returns -1 at end of stream, so a peeked -1 means nothing is left.
        return this.peekedChar != -1;
    }

    public boolean matchesAhead(String expectedChars) throws IOException {
        if(expectedChars == null) {
            return false;
        } else if(expectedChars.length() == 0) {
            return false;
        } else if(expectedChars.charAt(0) != this.peekedChar) {
            return false;
        } else {
            int expectedLength = expectedChars.length();
            // The stream must support mark. On a mismatch it is reset so the following bytes are
            // read again. On a match those bytes stay consumed, while the first character remains
            // pending for readChar.
            this.in.mark(expectedLength - 1);

            for(int ix = 1; ix < expectedLength; ++ix) {
                if(this.in.read() != expectedChars.charAt(ix)) {
                    this.in.reset();
                    return false;
                }
            }

            return true;
        }
    }

    public int readChar() throws IOException {
        if(!this.hasPeeked) {
            this.peekedChar = this.in.read();
        }

        this.hasPeeked = false;
        return this.peekedChar;
    }

}
