/*
 * Writes one track's samples from a shared multi-track store as one box: an 8-byte header followed
 * by each sample's remaining bytes. getSize and getBox compute the same total, so they agree only
 * while that track's list and buffers stay unchanged between the two calls.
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

class MultiTrackSamplesBox extends WriteOnlyBox {
    final MultiTrackSampleStore store;
    private final StreamingTrack streamingTrack;

    MultiTrackSamplesBox(MultiTrackSampleStore store, String type, StreamingTrack streamingTrack) {
        super(type);
        this.store = store;
        this.streamingTrack = streamingTrack;
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        long contentSize = 0;
        ArrayList<ByteBuffer> samples = new ArrayList();
        // The buffers are gathered first because the header's size field must be known before any
        // sample byte is written.
        for (Sample s : this.store.trackSamples.get(this.streamingTrack)) {
            ByteBuffer buffer = s.getBuffer();
            samples.add(buffer);
            contentSize += (long) buffer.remaining();
        }
        // Box header: 32-bit size (header included) followed by the four-character type
        ByteBuffer bb = ByteBuffer.allocate(8);
        // For example, two samples of 100 and 50 bytes give a size field of 8 + 150 = 158.
        IsoTypeWriter.writeUInt32(bb, 8 + contentSize);
        bb.put(IsoFile.fourCCtoBytes(getType()));
        ((Buffer) bb).rewind();
        writableByteChannel.write(bb);
        Iterator it = samples.iterator();
        while (it.hasNext()) {
            // Each buffer is written from its current position, so the bytes written match the
            // remaining counts summed above.
            writableByteChannel.write((ByteBuffer) it.next());
        }
    }

    @Override
    public long getSize() {
        long contentSize = 0;
        for (Sample s : this.store.trackSamples.get(this.streamingTrack)) {
            contentSize += (long) s.getBuffer().remaining();
        }
        return 8 + contentSize;
    }
}
