/*
 * A unit of media data exposed as a ByteBuffer whose remaining bytes are written out.
 */
package com.welsaza.streaming;

import java.nio.ByteBuffer;

public interface Sample {
    ByteBuffer getBuffer();
}
