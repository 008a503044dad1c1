package com.brivotec.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the web bridge, the downloads and the leak log: where the app keeps its files
 * (StorageUtils2), copying a file (FileUtils) and reading a stream (StreamUtils).
 */
public final class StorageHelpers {

    private static final String TAG = "StorageHelpers";

    private StorageHelpers() {
    }

    /** The app's own folders on external storage (internal storage when there is none). */
    public static final class StorageUtils2 {

        private StorageUtils2() {
        }

        /** Folder for saved pictures, created if needed. */
        public static File getPictureDir(Context context) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            dir.mkdirs();
            return dir;
        }

        /** Folder name of the app's files, created if needed. */
        public static File getDir(Context context, String name) {
            File base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
            File dir = new File(base, name);
            dir.mkdirs();
            return dir;
        }
    }

    public static final class FileUtils {

        private FileUtils() {
        }

        /** Copies source to target (replacing it); false when that failed. */
        public static boolean copy(File source, File target) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(source);
                out = new FileOutputStream(target);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return true;
            } catch (IOException e) {
                Log.e(TAG, "copy " + source + " -> " + target + " failed", e);
                return false;
            } finally {
                StreamUtils.closeQuietly(in);
                StreamUtils.closeQuietly(out);
            }
        }

        /** Deletes file, or a folder with everything under it; false when something stayed. */
        public static boolean deleteRecursively(File file) {
            if (file == null || !file.exists()) {
                return true;
            }
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
            return file.delete();
        }
    }

    public static final class StreamUtils {

        private StreamUtils() {
        }

        /** The rest of the stream as UTF-8 text. */
        public static String readString(InputStream in) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }

        public static void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                Log.w(TAG, "close failed", e);
            }
        }
    }
}
