/*
 * Base for boxes that can only be written out. It stores the four-character type and the parent
 * container, and both parsing and asking for a file offset throw a RuntimeException. Subclasses
 * supply the writing and the size.
 */
package com.welsaza.streaming;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

import java.nio.ByteBuffer;

public abstract class WriteOnlyBox implements Box {
    private final String type;
    private Container parent;

    public WriteOnlyBox(String fourcc) {
        this.type = fourcc;
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) {
        throw new RuntimeException("It's a´write only box");
    }

    public long getOffset() {
        throw new RuntimeException("It's a´write only box");
    }

    @Override
    public Container getParent() {
        return this.parent;
    }

    @Override
    public void setParent(Container parent) {
        this.parent = parent;
    }

    @Override
    public String getType() {
        return this.type;
    }
}
