/*
 * A Runnable that deletes every .apk file in the app's cache directory and then copies the file at
 * sourcePath into that directory as cacheFileName. After a successful copy it passes the copy and
 * targetName to AppUtils.writeChannelToApk. The callback gets the copied File, or null if the copy
 * reported failure or any step threw. The callback is posted through a main-looper Handler, so it
 * runs on the UI thread whichever thread ran run.
 */
package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.parser.AppUtils;

import java.io.File;

public final class ApkCopyTask implements Runnable {

    public final String sourcePath;
    public final Context context;
    public final String cacheFileName;
    public final String targetName;
    public final FileCallback callback;

    @Override
    public void run() {
        File result = null;
        try {
            File sourceFile = new File(sourcePath);
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                File[] oldFiles = cacheDir.listFiles();
                if (oldFiles != null && oldFiles.length > 0) {
                    for (File file : oldFiles) {
                        // Old files are removed before the copy, so an existing file named
                        // cacheFileName is deleted here too when that name ends in .apk; the
                        // return value of delete is ignored.
                        if (file.getName().endsWith(".apk")) {
                            // 删除缓存目录中旧的 apk 文件
                            file.delete();
                        }
                    }
                }
            }

            // If getCacheDir returned null, the File(File, String) constructor treats the parent
            // as absent and resolves cacheFileName on its own.
            File targetFile = new File(cacheDir, cacheFileName);
            result = targetFile;

            boolean copyResult = AppUtils.copyFile(sourceFile, targetFile);
            if (copyResult) {
                AppUtils.writeChannelToApk(targetFile, targetName);
            } else {
                result = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            result = null;
        }

        // The anonymous Runnable can only capture an effectively final local, and result is
        // reassigned above, so it is copied first.
        final File finalResult = result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFileReady(finalResult);
                }
            }
        });
    }

    public ApkCopyTask(String sourcePath, Context context, String cacheFileName, String targetName, FileCallback callback) {
        this.sourcePath = sourcePath;
        this.context = context;
        this.cacheFileName = cacheFileName;
        this.targetName = targetName;
        this.callback = callback;
    }
}
