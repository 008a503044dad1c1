/*
 * Copies one file to another with buffered streams and reports success as a boolean instead of
 * throwing.
 */
package com.brivotec.shareapk;


import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class FileCopier {

    /**
     * copy file from src to target
     *
     * @param src file source
     * @param target file target
     * @return true if copy success
     */
    public static boolean copyFile(File src, File target) {
        // A missing source or a null target fails before any file is touched.
        if (src == null || !src.exists()) {
            return false;
        }
        if (target == null) {
            return false;
        }

        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            // Any existing target is removed before the new stream is opened.
            if (target.exists()) {
                target.delete();
            }
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(target));
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of file. Each chunk holds at most 8192 bytes, and only len
            // bytes of it are written.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed on every path, including after a partial copy. Errors from
            // close are only logged.
            closeQuietly(in);
            closeQuietly(out);
        }

        return false;
    }

    private static void closeQuietly(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
