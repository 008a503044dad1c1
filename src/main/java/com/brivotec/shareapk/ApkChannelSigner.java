package com.brivotec.shareapk;

import com.brivotec.support.ApkSignatureIo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

class ApkChannelSigner {

    static final int CHANNEL_ID = 0x7a786b21;
    /**
     * get apk channel，if does'n have channel then return null
     *
     * @param apk such as “apps/apk.apk”
     * @return channel name, such as "abc"
     */
    public static String getChannel(File apk) throws IOException {
        return getChannelValue(apk, "CHANNEL", CHANNEL_ID);
    }

    static String getChannelValue(File apk, String key, int id) throws IOException {
        Map<String, String> map = readMap(apk, id);
        if (map != null && map.isEmpty() == false) {
            return map.get(key);
        }
        return null;
    }

    public static String encodeMap(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        Set<Entry<String, String>> entrys = map.entrySet();
        for (Entry<String, String> entry : entrys) {
            builder.append(entry.getKey());
            builder.append("∘");
            builder.append(entry.getValue());
            builder.append("∙");
        }
        return builder.toString();
    }
    private static final String SIGN_TAG = "Packer Ng Sig V2";

    static ByteBuffer buildSignBlock(byte[] data) throws UnsupportedEncodingException {
        byte[] sigTag = SIGN_TAG.getBytes("UTF-8");
        int capacity = (sigTag.length + codeLengthSpace) * 2 + data.length;
        ByteBuffer byteBuffer = ByteBuffer.allocate(capacity);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // tag
        byteBuffer.put(sigTag);
        // signer block length
        int signerBlockSize = data.length;
        byteBuffer.putInt(signerBlockSize);
        // signer block
        byteBuffer.put(data);
        // signer block length
        byteBuffer.putInt(signerBlockSize);
        byteBuffer.flip();
        return byteBuffer;
    }

    /**
     * read apk channel map，if does'n have channel map return null
     */
    public static Map<String, String> readMap(File src, int id) throws IOException {
        String s = readString(src, id);
        return decodeMap(s);
    }

    public static Map<String, String> decodeMap(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        String[] entrys = text.split("∙");
        for (String entry : entrys) {
            String[] args = entry.split("∘");
            if (args.length == 2) {
                map.put(args[0], args[1]);
            }
        }
        return map;
    }

    /**
     * set channel to apk，if same key exist already，it will cover
     *
     * @throws IOException
     */
    public static void setChannel(File apk, String channel) throws IOException {
        putChannelValue(apk, "CHANNEL", channel, CHANNEL_ID);
    }

    static void putChannelValue(File apk, String key, String value, int id)
            throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        map.put(key, value);
        writeMap(apk, map, id);
    }

    /*
     * write map to apk, if same key exist already it will cover
     */
    public static void writeMap(File src, Map<String, String> map, int id) throws IOException {
        if (map == null || map.isEmpty()) {
            return;
        }
        Map<String, String> originMap = new HashMap<String, String>();
        Map<String, String> decodeMap = readMap(src, id);
        if (decodeMap != null) {
            originMap.putAll(decodeMap);
        }
        originMap.putAll(map);
        String s = encodeMap(originMap);
        writeString(src, s, id);
    }


    /**
     * write byte array to signing block
     *
     * @param src apk source
     * @param data write data
     * @param blockId block id
     */
    public static void writeBytes(File src, byte[] data, int blockId) throws IOException {
        writeSignBlock(src, data,  blockId);

    }

    /**
     * write string to sign block
     *
     * @param src apk source
     * @param data write string
     * @param blockId block id
     * @throws IOException
     */
    public static void writeString(File src, String data, int blockId) throws IOException {
        writeSignBlock(src, data.getBytes("UTF-8"), blockId);
    }

    static final int codeLengthSpace = 4;
    static void writeSignBlock(File src, byte[] data, int blockId)
            throws IOException {
        ByteBuffer signBlock = buildSignBlock(data);
        ApkSignatureIo.writeBlock(src, blockId, signBlock);
    }

    public static String readString(File src, int blockId) throws IOException {
        byte[] bytes = readBytes(src, blockId);
        if (bytes == null) {
            return null;
        }
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String decodeValue = new String(bytes, "UTF-8");
        return decodeValue;

    }


    /**
     * read byte array data from sign file
     *
     * @param src apk file
     * @return byte array
     * @throws IOException
     */
    public static byte[] readBytes(File src, int blockId) throws IOException {
        return readSignBlock(src,  blockId);
    }

    static byte[] readSignBlock(File src, int blockId) throws IOException {
        ByteBuffer byteBuffer = ApkSignatureIo.readBlock(src, blockId);
        if (byteBuffer == null) {
            return null;
        }
        byte[] sigTag = SIGN_TAG.getBytes("UTF-8");
        byte[] readSigTag = new byte[sigTag.length];
        byteBuffer.get(readSigTag);
        boolean isEqual = Arrays.equals(sigTag, readSigTag);
        if (isEqual == false) {
            return null;
        }
        int length = byteBuffer.getInt();
        if (length > 0) {
            byte[] data = new byte[length];
            byteBuffer.get(data);
            int endLength = byteBuffer.getInt();
            if (endLength == length) {
                return data;
            }
        }
        return null;
    }
}
