package alaska.debug;

import android.view.View;

import app.parser.AppUtils;

import com.video.live.debug.DebugSettingActivity;

import java.io.File;

/**
 * Deletes everything under the app's internal and external cache directories, then tells the
 * user how it went.
 */
public final class ClearAllCacheClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;

    public ClearAllCacheClickListener(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean cleared = clearChildren(this.activity.getCacheDir());
        cleared &= clearChildren(this.activity.getExternalCacheDir());
        app.util3.AppUtils.showToastText(cleared ? "缓存已清除" : "部分缓存未能清除");
    }

    /**
     * The directory itself is kept; a null or missing directory counts as cleared.
     */
    public static boolean clearChildren(File dir) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return true;
        }
        boolean cleared = true;
        for (File child : children) {
            cleared &= AppUtils.deleteRecursively(child);
        }
        return cleared;
    }
}
