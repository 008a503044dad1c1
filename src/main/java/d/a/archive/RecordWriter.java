/*
 * Serializes the records list to a DataOutput as little-endian fields. It writes a leading total
 * length, then each record as an 8-byte size, a 4-byte tag and its data, then the same length
 * again and two fixed 8-byte constants. The length is summed before anything is written because it
 * comes first in the output. write returns that length, which excludes the leading 8-byte field
 * itself.
 */
package d.a.archive;

import java.io.DataOutput;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class RecordWriter {

    public final List<Record> records = new ArrayList<>();

    public long write(DataOutput output) throws IOException {
        // trailing length + two magic values
        long length = 8L + 8 + 8;

        // Each record adds its data plus 8 size bytes and 4 tag bytes. For example, one 10-byte
        // record gives 24 + 10 + 12 = 46, and 54 bytes are written in total.
        for (int i = 0; i < records.size(); i++) {
            length += records.get(i).getBytes().length + 8 + 4;
        }

        // length
        ByteBuffer magic = ByteBuffer.allocate(8);
        magic.order(ByteOrder.LITTLE_ENDIAN);
        magic.putLong(length);
        ((Buffer) magic).flip();
        output.write(magic.array());

        // write records
        for (int i = 0; i < records.size(); i++) {
            Record record = records.get(i);

            // data size
            byte[] recordBytes = record.getBytes();
            ByteBuffer recordSize = ByteBuffer.allocate(8);
            recordSize.order(ByteOrder.LITTLE_ENDIAN);
            // The size counts the 4-byte tag and the data but not this size field itself, so 10
            // data bytes give 14.
            recordSize.putLong(recordBytes.length + 4);
            ((Buffer) recordSize).flip();
            output.write(recordSize.array());

            // data tag
            ByteBuffer tag = ByteBuffer.allocate(4);
            tag.order(ByteOrder.LITTLE_ENDIAN);
            tag.putInt(record.tag);
            ((Buffer) tag).flip();
            output.write(tag.array());

            // data
            output.write(recordBytes);
        }

        // length
        magic = ByteBuffer.allocate(8);
        magic.order(ByteOrder.LITTLE_ENDIAN);
        magic.putLong(length);
        ((Buffer) magic).flip();
        output.write(magic.array());

        // magic
        magic = ByteBuffer.allocate(8);
        magic.order(ByteOrder.LITTLE_ENDIAN);
        magic.putLong(2334950737559900225L);
        ((Buffer) magic).flip();
        output.write(magic.array());

        // magic
        magic = ByteBuffer.allocate(8);
        magic.order(ByteOrder.LITTLE_ENDIAN);
        magic.putLong(3617552046287187010L);
        ((Buffer) magic).flip();
        output.write(magic.array());

        return length;
    }
}
