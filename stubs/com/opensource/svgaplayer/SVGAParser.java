// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by the registry.
// Written from the app's callers (decode from assets, URL or stream; frame size) and the SVGA file
// format: 1.x is a zip holding movie.spec (JSON) and PNG images, 2.x a zlib-deflated protocol-buffer
// MovieEntity. A file that is neither, or that cannot be read, is reported to ParseCompletion.onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Decodes SVGA animations off the main thread and hands the {@link SVGAVideoEntity} (or the
 * failure) to a {@link ParseCompletion} on the main thread.
 */
public class SVGAParser {

    /** Receives the result of one decode, on the main thread. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private int frameWidth;
    private int frameHeight;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Images are decoded no larger than needed for a view of about this size (0: full size). */
    public void setFrameSize(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    /** Decodes the asset {@code name} of the app. */
    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = context.getAssets().open(name);
                    deliver(decode(readAll(in, true)), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    /** Downloads {@code url} and decodes it. */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20_000);
                    connection.setReadTimeout(20_000);
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    deliver(decode(readAll(connection.getInputStream(), true)), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Decodes the animation read from {@code inputStream}, closing the stream afterwards when
     * {@code closeInputStream} is set. {@code cacheKey} names the animation (used for its
     * unpacked 1.x images).
     */
    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey,
                                      final ParseCompletion callback, final boolean closeInputStream) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = readAll(inputStream, closeInputStream);
                    deliver(decode(data, cacheKey), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            if (close) {
                in.close();
            }
        }
    }

    private SVGAVideoEntity decode(byte[] data) throws Exception {
        return decode(data, Integer.toHexString(java.util.Arrays.hashCode(data)));
    }

    /** Returns the entity, or null when the data is not an SVGA file this stand-in can read. */
    SVGAVideoEntity decode(byte[] data, String cacheKey) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            return decodeZip(data, cacheKey);
        }
        byte[] inflated = inflate(data);
        if (inflated == null) {
            return null;
        }
        return decodeMovie(inflated, new HashMap<String, byte[]>());
    }

    private SVGAVideoEntity decodeZip(byte[] data, String cacheKey) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
        try {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory() && !entry.getName().contains("..")) {
                    entries.put(entry.getName(), readAll(zip, false));
                }
            }
        } finally {
            zip.close();
        }
        byte[] binary = entries.get("movie.binary");
        if (binary != null) {
            return decodeMovie(binary, entries);
        }
        byte[] spec = entries.get("movie.spec");
        if (spec == null) {
            return null;
        }
        // 1.x: the images are unpacked into a cache folder the entity reads them from
        File dir = new File(context.getCacheDir(), "svga-" + cacheKey.replaceAll("[^A-Za-z0-9_-]", "_"));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            if (e.getKey().equals("movie.spec")) {
                continue;
            }
            File out = new File(dir, new File(e.getKey()).getName());
            FileOutputStream stream = new FileOutputStream(out);
            try {
                stream.write(e.getValue());
            } finally {
                stream.close();
            }
        }
        JSONObject json = new JSONObject(new String(spec, StandardCharsets.UTF_8));
        return new SVGAVideoEntity(json, dir, frameWidth, frameHeight);
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (java.util.zip.DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    /** Reads a protocol-buffer MovieEntity (fields: 2 params, 3 images map, 4 sprites). */
    private SVGAVideoEntity decodeMovie(byte[] data, Map<String, byte[]> files) {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        ProtoReader reader = new ProtoReader(data, 0, data.length);
        boolean sawParams = false;
        while (reader.hasMore()) {
            int tag = reader.readTag();
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                ProtoReader params = reader.readMessage();
                float width = 0;
                float height = 0;
                int fps = 20;
                int frames = 0;
                while (params.hasMore()) {
                    int t = params.readTag();
                    switch (t >>> 3) {
                        case 1: width = params.readFloat(t); break;
                        case 2: height = params.readFloat(t); break;
                        case 3: fps = (int) params.readVarintField(t); break;
                        case 4: frames = (int) params.readVarintField(t); break;
                        default: params.skip(t); break;
                    }
                }
                entity.setParams(width, height, fps, frames);
                sawParams = true;
            } else if (field == 3 && (tag & 7) == 2) {
                ProtoReader pair = reader.readMessage();
                String key = null;
                byte[] value = null;
                while (pair.hasMore()) {
                    int t = pair.readTag();
                    if ((t >>> 3) == 1 && (t & 7) == 2) {
                        key = new String(pair.readBytes(), StandardCharsets.UTF_8);
                    } else if ((t >>> 3) == 2 && (t & 7) == 2) {
                        value = pair.readBytes();
                    } else {
                        pair.skip(t);
                    }
                }
                if (key != null && value != null) {
                    Bitmap bitmap = SVGAVideoEntity.decodeBytes(value, frameWidth, frameHeight);
                    if (bitmap == null) {
                        // a 2.x zip names the image file instead of holding its bytes
                        String name = new String(value, StandardCharsets.UTF_8);
                        byte[] file = files.get(name + ".png");
                        if (file == null) {
                            file = files.get(name);
                        }
                        if (file != null) {
                            bitmap = SVGAVideoEntity.decodeBytes(file, frameWidth, frameHeight);
                        }
                    }
                    if (bitmap != null) {
                        entity.images.put(key, bitmap);
                    }
                }
            } else if (field == 4 && (tag & 7) == 2) {
                entity.sprites.add(readSprite(reader.readMessage()));
            } else {
                reader.skip(tag);
            }
        }
        return sawParams ? entity : null;
    }

    private static SVGAVideoEntity.Sprite readSprite(ProtoReader reader) {
        String imageKey = null;
        java.util.List<SVGAVideoEntity.Frame> frames = new java.util.ArrayList<>();
        while (reader.hasMore()) {
            int tag = reader.readTag();
            if ((tag >>> 3) == 1 && (tag & 7) == 2) {
                imageKey = new String(reader.readBytes(), StandardCharsets.UTF_8);
            } else if ((tag >>> 3) == 2 && (tag & 7) == 2) {
                frames.add(readFrame(reader.readMessage()));
            } else {
                reader.skip(tag);
            }
        }
        SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite(imageKey);
        sprite.frames.addAll(frames);
        return sprite;
    }

    private static SVGAVideoEntity.Frame readFrame(ProtoReader reader) {
        SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
        while (reader.hasMore()) {
            int tag = reader.readTag();
            int field = tag >>> 3;
            if (field == 1) {
                frame.alpha = reader.readFloat(tag);
            } else if (field == 2 && (tag & 7) == 2) {
                ProtoReader layout = reader.readMessage();
                float[] v = new float[4];
                while (layout.hasMore()) {
                    int t = layout.readTag();
                    int f = t >>> 3;
                    if (f >= 1 && f <= 4) {
                        v[f - 1] = layout.readFloat(t);
                    } else {
                        layout.skip(t);
                    }
                }
                frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
            } else if (field == 3 && (tag & 7) == 2) {
                ProtoReader transform = reader.readMessage();
                float[] v = {1f, 0f, 0f, 1f, 0f, 0f};
                while (transform.hasMore()) {
                    int t = transform.readTag();
                    int f = t >>> 3;
                    if (f >= 1 && f <= 6) {
                        v[f - 1] = transform.readFloat(t);
                    } else {
                        transform.skip(t);
                    }
                }
                frame.setTransform(v[0], v[1], v[2], v[3], v[4], v[5]);
            } else {
                reader.skip(tag);
            }
        }
        return frame;
    }

    /** Minimal protocol-buffer wire-format reader over a byte range. */
    static final class ProtoReader {
        private final byte[] data;
        private int pos;
        private final int end;

        ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        int readTag() {
            return (int) readVarint();
        }

        long readVarint() {
            long result = 0;
            int shift = 0;
            while (shift < 64) {
                if (pos >= end) {
                    throw new IllegalStateException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
                shift += 7;
            }
            throw new IllegalStateException("malformed varint");
        }

        long readVarintField(int tag) {
            if ((tag & 7) == 0) {
                return readVarint();
            }
            skip(tag);
            return 0;
        }

        float readFloat(int tag) {
            if ((tag & 7) != 5) {
                skip(tag);
                return 0f;
            }
            int bits = (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8
                    | (data[pos + 2] & 0xFF) << 16 | (data[pos + 3] & 0xFF) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        byte[] readBytes() {
            int length = (int) readVarint();
            if (length < 0 || pos + length > end) {
                throw new IllegalStateException("truncated field");
            }
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        ProtoReader readMessage() {
            int length = (int) readVarint();
            if (length < 0 || pos + length > end) {
                throw new IllegalStateException("truncated message");
            }
            ProtoReader sub = new ProtoReader(data, pos, pos + length);
            pos += length;
            return sub;
        }

        void skip(int tag) {
            switch (tag & 7) {
                case 0: readVarint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int length = (int) readVarint();
                    pos += length;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IllegalStateException("unsupported wire type " + (tag & 7));
            }
            if (pos > end) {
                throw new IllegalStateException("truncated field");
            }
        }
    }
}
