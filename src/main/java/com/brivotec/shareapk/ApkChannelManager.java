/*
 * Reads and writes a channel string stored in the APK's signing block, doing the file work on a
 * background thread and reporting the result on the main thread. Both entry points first look up
 * the installed APK path through PackageManager. Reading passes that file to
 * ApkChannelSigner.getChannel. Writing first removes older .apk files from the cache directory,
 * copies the APK there under the given name, and writes the channel into the copy rather than the
 * installed file. On failure, callbacks get an empty string or null instead of an exception.
 */
package com.brivotec.shareapk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;


import java.io.File;

public class ApkChannelManager {
    /**
     * Returns the installed APK's publicSourceDir, or null when the lookup throws.
     */
    private static String getApkPath(Context context) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        try {
            android.content.pm.ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.publicSourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface ChannelCallback {
        void onResult(String channel);
    }

    /**
     * read channel from apk assync
     *
     * @param callback
     */
    public static void readChannel(Context context, final ChannelCallback callback) {
        // With no context, the callback gets an empty string at once, on the caller's thread.
        if (context == null) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        final String apkPath = getApkPath(context);
        // This case is also reported at once; only the branch with a path found goes through the
        // worker thread.
        if (TextUtils.isEmpty(apkPath)) {
            if (callback != null) {
                callback.onResult("");
            }
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String channel = "";
                    // getChannel returns null when no channel map is stored, so the result can be
                    // null as well as "". Any throw keeps the "" default.
                    try {
                        channel = ApkChannelSigner.getChannel(new File(apkPath));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    final String result = channel;

                    // Posting to the main looper puts the callback on the UI thread, whatever
                    // thread called readChannel.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        }
                    });

                }
            }, "apk");
            // 权重控制的是几率，而不是优先级,详见Thread#setPriority 的注释
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
        }

    }

    public interface ApkFileCallback {
        /**
         * 当文件准备好时由此回调告知
         *
         * @param apkFile 写入渠道信息后的文件，出错时为 null
         */
        void onResult(File apkFile);
    }

    /**
     * write channel to apk async
     *
     * @param context Android context for get apk file name more info:{@link Context#getPackageName()}
     * @param fileName apk file name under cacheDir
     * @param channel
     * @param callback
     */
    public static void writeChannel(final Context context, final String fileName, final String channel, final ApkFileCallback callback) {
        // Unlike readChannel, a null context returns without calling the callback at all.
        if (context == null) {
            return;
        }
        final String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            if (callback != null) {
                callback.onResult(null);
            }
        } else {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    File apkCopy = null;
                    try {
                        File apkOrigin = new File(apkPath);
                        File cacheDir = context.getCacheDir();
                        // Every .apk in the cache directory is deleted before the copy, including
                        // an older file with the same name.
                        clearCachedApks(cacheDir);
                        apkCopy = new File(cacheDir, fileName);
                        // copyFile reports I/O errors as false rather than throwing, so that case
                        // is mapped to a null result here.
                        boolean ok = FileCopier.copyFile(apkOrigin, apkCopy);
                        if (ok) {
                            ApkChannelSigner.setChannel(apkCopy, channel);
                        } else {
                            apkCopy = null;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // Any failure, including one from setChannel after a successful copy,
                        // gives null, even though the copied file may still be on disk.
                        apkCopy = null;
                    }
                    final File result = apkCopy;

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResult(result);
                            }
                        }
                    });
                }
            }, "apk");
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
        }
    }

    /**
     * Package-visible entry point that only delegates to deleteApkFiles.
     */
    static void clearCachedApks(File cacheDir) {
        deleteApkFiles(cacheDir);
    }

    /**
     * Deletes only direct children whose names end in ".apk". Subdirectories are not searched, and
     * failed deletes are ignored.
     */
    private static void deleteApkFiles(File folder) {
        if (folder == null || !folder.exists()) {
            return;
        }
        File[] files = folder.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            return;
        }
        if (files.length <= 0) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(".apk")) {
                file.delete();
            }
        }
    }
}
