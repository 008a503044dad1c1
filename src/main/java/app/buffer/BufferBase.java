/*
 * Base class for byte buffers. It holds a growable byte array together with public position, mark,
 * limit and count fields, and size settings that are fixed at construction. ensureCapacity
 * allocates the array on first use and grows it otherwise, so callers invoke it before writing.
 * toUtf8String decodes byte arrays to text.
 */
package app.buffer;

import java.io.UnsupportedEncodingException;

public abstract class BufferBase {
		
    /**
     * Returns null for null input. UTF-8 is a charset every Java platform must support, so the
     * catch is not expected to run.
     */
    public static String toUtf8String(final byte[] bytes) {
        try {
            return bytes == null ? null : new String(bytes, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalStateException("UTF-8: " + e);
        }
    }

    final public int headerSize, alignment, alignedLimit, maxSize;
    public int count;
    public boolean finished;
    public int mark, position, limit;
    public byte[] buffer;
		
    /**
     * Ensure capacity of buffer.
     */
    public void ensureCapacity(final int more) {
        // Grows only when the room after position is smaller than more. For example, with length
        // 8192, position 8000 and more 300, the array doubles to 16384.
        if(buffer == null || buffer.length < position + more) {
            if(buffer == null) {
                // The first allocation is at least 8192 bytes and resets position and count to
                // zero.
                buffer = new byte[Math.max(8192, more)];
                position = count = 0;
            }
            else {
                // Doubles the array unless position plus more needs even more space. The old
                // contents are copied over, so bytes before position survive.
                byte[] tmp = new byte[Math.max(buffer.length * 2, position + more)];
                System.arraycopy(buffer, 0, tmp, 0, buffer.length);
                buffer = tmp;
            }
        }
    }
		
    /**
     * Constructor for buffer.
     */
    public BufferBase(final int headerSize, final int alignment, final int alignedLimit, final int maxSize) {
        this.headerSize = headerSize;
        this.alignment = alignment;
        // Rounds alignedLimit down to a multiple of alignment, so 1000 with an alignment of 64
        // gives 960. It is 0 unless both alignedLimit and maxSize are positive, and alignment must
        // be nonzero when they are.
        this.alignedLimit = alignedLimit > 0 && maxSize > 0 ? alignedLimit / alignment * alignment : 0;
        this.maxSize = maxSize;
    }
}
