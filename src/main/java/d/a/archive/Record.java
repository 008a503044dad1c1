/*
 * Pairs an integer tag with a ByteBuffer, which must be little-endian or the constructor throws.
 * getBytes copies the bytes from position to limit for RecordWriter to serialize, and leaves the
 * buffer's position unchanged.
 */
package d.a.archive;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class Record {

    public final int tag;
    public final ByteBuffer buffer;

    public Record(int tag, ByteBuffer buffer) {
        this.tag = tag;

        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be" +
                    " little endian");
        }

        this.buffer = buffer;
    }

    public byte[] getBytes() {
        byte[] arr = buffer.array();
        // arrayOffset is added because a sliced buffer can start partway into its backing array.
        int start = buffer.arrayOffset() + buffer.position();
        int end = buffer.arrayOffset() + buffer.limit();
        return Arrays.copyOfRange(arr, start, end);
    }
}
