/*
 * Unpacks a zip archive into a destination directory on a worker thread and reports progress, the
 * resulting directory or failure through main-thread posts. run first checks whether destDir
 * already holds a subdirectory and, if so, reports it without extracting. Otherwise it sums the
 * uncompressed entry sizes for percentages and streams each entry to disk. Entries whose canonical
 * path leaves destDir are skipped, and a marker file can redirect the reported directory to the
 * folder that holds it. extractedDir is the state shared between the worker and the posted success
 * callback.
 */
package com.syvano.media;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brivotec.utils.StorageHelpers.StreamUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip into destDir on its own thread. Progress and the final directory, or the failure,
 * are posted to the main thread.
 */
public class ZipExtractor extends Thread {

    private final String zipPath;
    private final String destDir;
    private       String markerFileName;
    /**
     * Starts as destDir and is replaced by findExtractedDir or by the parent of a marker entry; it
     * is read when onExtracted runs.
     */
    private String extractedDir;

    private UnzipListener listener;

    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ZipExtractor(String zipPath, String destDir) {
        this.zipPath = zipPath;
        this.destDir = destDir;
        this.extractedDir = destDir;
    }

    public interface UnzipListener {
        void onExtracted(String dir);

        void onProgress(int progress);

        /** The archive could not be read or written out in full. */
        void onFailed();
    }

    private void reportProgress(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    // 目标目录中已有解压出的文件夹时直接使用该文件夹
    private boolean findExtractedDir() {
        File file = new File(destDir);
        File[] files = file.listFiles();
        // listFiles gives null when destDir is missing or is not a directory, which lets
        // extraction proceed.
        if (files == null) return false;
        for (File v : files) {
            //过滤掉macosx打zip包产生的多余文件
            if (v.getName().contains("__MACOSX")) continue;
            // The first qualifying directory in listFiles order wins, and that order is not
            // defined.
            if (v.isDirectory()) {
                extractedDir = v.getAbsolutePath();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the sum of entry sizes recorded in the zip directory, or 0 when the archive cannot
     * be opened. A 0 total turns off progress reports in run.
     */
    private static long zipTotalSize(String pathName) {
        long count = 0;
        try {
            ZipFile zipFile = new ZipFile(pathName);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            long sum = 0;
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                sum += entry.getSize();
            }
            count = sum;
            zipFile.close();
        } catch (IOException e) {
        }
        return count;
    }

    private void notifyDone() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onExtracted(extractedDir);
                }
            }
        });
    }

    private void notifyFailed() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailed();
                }
            }
        });
    }

    public void setListener(UnzipListener listener) {
        this.listener = listener;
    }

    public void setMarkerFileName(String fileName) {
        this.markerFileName = fileName;
    }


    @Override
    public void run() {
        long time = System.currentTimeMillis();
        ZipInputStream zipInput = null;
        OutputStream os = null;
        try {
            // An early return here also skips the timing log after the finally block.
            if (findExtractedDir()
                    ) {
                notifyDone();
                return;
            }

            final long total = zipTotalSize(zipPath);
            long current = 0;

            // 只允许解压到目标目录之内
            final String destCanonical = new File(destDir).getCanonicalPath() + File.separator;

            zipInput = new ZipInputStream(new FileInputStream(zipPath));
            while (true) {
                ZipEntry entry = zipInput.getNextEntry();
                if (entry == null) break;
                final String entryName = entry.getName();
                File newFile;

                if (entry.isDirectory()) {
                    // Drops the trailing slash of a directory entry, so "img/" becomes "img".
                    String fileName = entryName.substring(0, entryName.length() - 1);
                    newFile = new File(destDir + File.separator + fileName);
                    if (!newFile.getCanonicalPath().startsWith(destCanonical)) {
                        continue;
                    }
                    newFile.mkdirs();
                    continue;
                }

                newFile = new File(destDir + File.separator + entryName);
                // An entry such as "../x.txt" resolves outside destDir and is skipped without
                // failing the extraction.
                if (!newFile.getCanonicalPath().startsWith(destCanonical)) {
                    continue;
                }
                if (!newFile.exists()) {
                    newFile.getParentFile().mkdirs();
                    newFile.createNewFile();
                }

                os = null;
                // FileOutputStream truncates any file already there, so extracting again
                // overwrites earlier output.
                os = new BufferedOutputStream(new FileOutputStream(newFile));
                byte data[] = new byte[8192];
                int bytesRead;
                while (true) {

                    bytesRead = zipInput.read(data);
                    if (bytesRead == -1) {
                        break;
                    }
                    current += bytesRead;
                    // Progress counts bytes read across all entries: with a total of 2,000,000 and
                    // 500,000 bytes read, it reports 25. The multiply happens in long, so large
                    // totals do not overflow before the division.
                    if (total > 0) reportProgress((int) (100 * current / total));
                    os.write(data, 0, bytesRead);
                }
                os.flush();
                os.close();

                // 如果有记录的文件名，则记录下来
                Uri uri = Uri.parse(entryName);
                String s = uri.getLastPathSegment();
                // The comparison ignores case, and a null markerFileName never matches. When
                // several entries match, the last one read sets extractedDir.
                if (s.equalsIgnoreCase(markerFileName)) {
                    extractedDir = newFile.getParent();
                }
            }
            zipInput.close();
            // Posted only when the whole archive was read. On an exception, onFailed is posted
            // instead.
            notifyDone();
        } catch (Exception e) {
            e.printStackTrace();
            // Files written before the exception remain in destDir.
            notifyFailed();
        } finally {
            StreamUtils.closeQuietly(os);
            StreamUtils.closeQuietly(zipInput);
        }
        Log.e("", "### unzip takes : " + (System.currentTimeMillis() - time));
    }

}
