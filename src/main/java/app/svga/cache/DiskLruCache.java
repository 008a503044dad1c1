package app.svga.cache;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * File cache of downloaded SVGA animations: one file per key (named by the key's MD5) in a
 * folder, at most maxSize bytes in all. A read marks the file as recently used; when a write
 * goes over the limit the least recently used files are removed.
 */
public class DiskLruCache {

    private static final String TAG = "DiskLruCache";

    private final File directory;
    private final long maxSize;

    /** Throws when the folder can't be created. */
    public DiskLruCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.maxSize = maxSize;
        if (!directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("cannot create " + directory);
        }
    }

    /** The cached file of key, null when it is not cached. */
    public synchronized File get(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    /** Stores the stream's bytes under key (written to a temporary file first, then renamed). */
    public synchronized void put(String key, InputStream in) {
        File file = fileOf(key);
        File tmp = new File(directory, file.getName() + ".tmp");
        try {
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
            if (!tmp.renameTo(file)) {
                tmp.delete();
                return;
            }
            trim();
        } catch (IOException e) {
            tmp.delete();
            Log.w(TAG, "put " + key + " failed", e);
        }
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= maxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File f : files) {
            if (total <= maxSize) {
                break;
            }
            long length = f.length();
            if (f.delete()) {
                total -= length;
            }
        }
    }

    private File fileOf(String key) {
        return new File(directory, md5(key));
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(key.hashCode());
        }
    }
}
