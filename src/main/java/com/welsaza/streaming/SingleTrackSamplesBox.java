/*
 * Writes every sample in a single-track store as one box. An 8-byte header carries a size field
 * that counts header plus payload, followed by each sample's remaining bytes in list order.
 * getSize repeats the same sum, so it matches what getBox writes while the samples are unchanged.
 */
package com.welsaza.streaming;

import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.IsoFile;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;

class SingleTrackSamplesBox extends WriteOnlyBox {
    final SingleTrackSampleStore store;

    SingleTrackSamplesBox(SingleTrackSampleStore store, String type) {
        super(type);
        this.store = store;
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        long contentSize = 0;
        ArrayList<ByteBuffer> samples = new ArrayList();
        // Buffers are gathered first because the size field comes before the payload.
        for (Sample s : this.store.samples) {
            ByteBuffer buffer = s.getBuffer();
            samples.add(buffer);
            contentSize += (long) buffer.remaining();
        }
        // Box header: 32-bit size (header included) followed by the four-character type
        ByteBuffer bb = ByteBuffer.allocate(8);
        // Three samples of 10, 20 and 30 bytes give 8 + 60 = 68.
        IsoTypeWriter.writeUInt32(bb, 8 + contentSize);
        bb.put(IsoFile.fourCCtoBytes(getType()));
        ((Buffer) bb).rewind();
        writableByteChannel.write(bb);
        Iterator it = samples.iterator();
        while (it.hasNext()) {
            writableByteChannel.write((ByteBuffer) it.next());
        }
    }

    @Override
    public long getSize() {
        long contentSize = 0;
        for (Sample s : this.store.samples) {
            contentSize += (long) s.getBuffer().remaining();
        }
        return 8 + contentSize;
    }
}
