/*
 * Finds the crash-log directory, a subdirectory of the app cache dir whose path is built by
 * CommonUtils.appendPair, and creates it when absent. It also holds a shared timestamp format.
 */
package app.crash;

import android.content.Context;

import app.common.util.CommonUtils;

import java.io.File;
import java.text.SimpleDateFormat;

public class CrashUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");

    public static File getCrashDir(Context context) {
        File cache = context.getCacheDir();
        String dir = CommonUtils.appendPair(new StringBuilder().append(cache), File.separator, "crashes");
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
