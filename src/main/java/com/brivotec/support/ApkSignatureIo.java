package com.brivotec.support;

import app.parser.AppUtils;

import d.a.archive.Pair2;
import d.a.archive.Record;
import d.a.archive.RecordWriter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Map;

/**
 * Reads and writes one ID-value pair of an APK's Signing Block (the place ApkChannelSigner keeps
 * the channel), with the ZIP/Signing Block helpers of AppUtils. Writing keeps the other pairs and
 * needs an existing v2 signature.
 */
public final class ApkSignatureIo {
    /** ID of the APK Signature Scheme v2 block. */
    public static final int APK_SIGNATURE_SCHEME_V2_BLOCK_ID = 0x7109871a;

    private ApkSignatureIo() {
    }

    /** The value stored under id, null when the APK has no such pair. */
    public static ByteBuffer readBlock(File apk, int id) throws IOException {
        RandomAccessFile file = null;
        FileChannel channel = null;
        try {
            file = new RandomAccessFile(apk, "r");
            channel = file.getChannel();
            long eocdOffset = AppUtils.findEocdOffset(channel);
            long signingBlockOffset = AppUtils.readSigningBlockOffset(channel, eocdOffset);
            Map<Integer, ByteBuffer> blocks =
                    AppUtils.parseSigningBlock(AppUtils.findSigningBlock(channel, signingBlockOffset).first);
            return blocks.get(id);
        } finally {
            AppUtils.closeQuietly(channel);
            AppUtils.closeQuietly(file);
        }
    }

    /** Stores value under id in the Signing Block (replacing an older value), fixing the EOCD offset. */
    public static void writeBlock(File apk, int id, ByteBuffer value) throws IOException {
        RandomAccessFile file = null;
        FileChannel channel = null;
        try {
            file = new RandomAccessFile(apk, "rw");
            channel = file.getChannel();
            long eocdOffset = AppUtils.findEocdOffset(channel);
            long signingBlockOffset = AppUtils.readSigningBlockOffset(channel, eocdOffset);
            Pair2<ByteBuffer, Long> signingBlock = AppUtils.findSigningBlock(channel, signingBlockOffset);
            long blockStart = signingBlock.second;
            if (signingBlockOffset == 0 || blockStart == 0) {
                throw new IOException("No APK Signature Scheme v2 block in APK Signing Block");
            }
            Map<Integer, ByteBuffer> blocks = AppUtils.parseSigningBlock(signingBlock.first);
            if (blocks.get(APK_SIGNATURE_SCHEME_V2_BLOCK_ID) == null) {
                throw new IOException("No APK Signature Scheme v2 block in APK Signing Block");
            }
            blocks.put(id, value);
            RecordWriter recordWriter = new RecordWriter();
            for (Map.Entry<Integer, ByteBuffer> entry : blocks.entrySet()) {
                recordWriter.records.add(new Record(entry.getKey(), entry.getValue()));
            }
            // Everything from the central directory on is kept and written after the new block.
            file.seek(signingBlockOffset);
            byte[] tail = new byte[(int) (channel.size() - signingBlockOffset)];
            file.read(tail);
            channel.position(blockStart);
            long written = recordWriter.write(file);
            file.write(tail);
            file.setLength(file.getFilePointer());
            // The EOCD's central directory offset moves by the change in the block's size.
            file.seek((channel.size() - eocdOffset) - 6);
            ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
            offsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
            offsetBuffer.putInt((int) ((written + signingBlockOffset + 8) - (signingBlockOffset - blockStart)));
            offsetBuffer.flip();
            file.write(offsetBuffer.array());
        } finally {
            AppUtils.closeQuietly(channel);
            AppUtils.closeQuietly(file);
        }
    }
}
