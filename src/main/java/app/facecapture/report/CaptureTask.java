package app.facecapture.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.call.session.CallSession;
import app.parser.AppUtils;
import com.brivotec.user.domain.User;

import java.util.TimerTask;

/**
 * 截屏任务
 */

public abstract class CaptureTask extends TimerTask {

    public Handler handler = new Handler(Looper.getMainLooper());
    public int userId;
    public String filePath;

    public float ratio;

    /**
     * The user id is parsed only from a non-empty, all-digit id. A null user or any other id gives
     * -1, which blocks the upload. A ratio at or below zero becomes 1.0.
     */
    public CaptureTask(String filePath, User user, float ratio) {
        this.filePath = filePath;

        String userId = user != null ? user.id : null;
        this.userId = (!TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId)) ? Integer.valueOf(userId) : -1;
        this.ratio = ratio;

        if (ratio <= 0) {
            this.ratio = 1.0F;
        }

    }

    /**
     * Captures only when storage permission is held. The upload is posted to the main looper 1000
     * ms later so the snapshot file has time to be written. It is posted even without a session,
     * and then uploads only if a file exists.
     */
    @Override
    public void run() {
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

        if (value) {
            SafeCheckCaptureTask task = (SafeCheckCaptureTask) this;
            CallSession liveSession = task.liveSession;
            if (liveSession != null) {
                String filePath = task.filePath;
                // 截取当前画面到文件
                liveSession.mediaEngine.takeSnapshot(filePath);
            }
            this.handler.postDelayed(new CaptureUploadTask(this), 1000);
        }

    }

    /**
     * Also drops pending upload posts on this task's own handler, so a cancelled task uploads
     * nothing more.
     */
    @Override
    public boolean cancel() {
        this.handler.removeCallbacksAndMessages(null);
        return super.cancel();
    }
}
