package app.facecapture.report;

import android.content.Context;

import app.call.session.CallSession;
import app.parser.AppUtils;
import app.user.UserSession;

import java.io.File;

/**
 * 安检截屏任务
 */

public class SafeCheckCaptureTask extends CaptureTask {

    public final int startSec;
    public String roomIdText;
    public CallSession liveSession;
    public CaptureReportHolder holder = new CaptureReportHolder();

    public SafeCheckCaptureTask(String roomIdText, CallSession liveSession, int startSec) {
        // Passes ratio 0.5 to CaptureTask, which would replace any value at or below zero with
        // 1.0.
        super(createSafeCheckPath(), UserSession.INSTANCE.getCurrentUser(), 0.5f);

        this.roomIdText = roomIdText;
        this.startSec = startSec;
        this.liveSession = liveSession;
    }

    /**
     * Uses the external cache dir only when external write permission is granted, otherwise the
     * internal cache. The millisecond timestamp keeps names apart, as in <millis>_SAFE_CHECK.face.
     */
    private static String createSafeCheckPath() {
        Context context = AppUtils.getAppContext();
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        boolean value = true;

        if (permissions.length != 0) {

            int length = permissions.length;

            for (int index = 0; index < length; ++index) {
                String permission = permissions[index];
                boolean flag = AppUtils.hasPermission(context, permission);
                value = value & flag;
            }
        }

        String fileName = System.currentTimeMillis() + "" + "_SAFE_CHECK" + ".face";
        return new File(value ? context.getExternalCacheDir() : context.getCacheDir(), fileName).getAbsolutePath();
    }
}
