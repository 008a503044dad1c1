package app.facecapture.report;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.parser.AppUtils;
import app.upload.UploadParams;

import java.io.File;
import java.util.Objects;

/**
 * 图片上传器，截取到图片之后，交给这里处理
 */

public final class CaptureUploadTask implements Runnable {
    public final CaptureTask captor;

    public CaptureUploadTask(CaptureTask captor) {
        this.captor = captor;
    }

    /**
     * Runs after the snapshot delay. A missing or zero-length file means the snapshot did not
     * land, so nothing is uploaded.
     */
    @Override
    public final void run() {
        CaptureTask captor = this.captor;

        Objects.requireNonNull(captor);

        File file = new File(captor.filePath);
        /* 如果截取 */
        if (file.exists() && file.length() > 0) {
            SafeCheckCaptureTask task = (SafeCheckCaptureTask) captor;
            Log.d("ReportFaceCaptor", "onCaptureSuccess: " + file + "  >>> " + file.length());
            int userId = task.userId;
            // 没有有效的用户 id 时不上传
            if (-1 != userId) {
                CaptureReportHolder holder = task.holder;
                String roomIdText = task.roomIdText;
                int startSec = task.startSec;
                Context context = AppUtils.getAppContext();
                UploadParams params = new UploadParams();
                params.type = "image";
                Uri uri = AppUtils.getUriForFile(context, file);
                params.file = file;
                params.uri = uri;
                // The callback keeps the file so it can be deleted after the upload. A user id of
                // -1 here means a missing or non-numeric id.
                holder.uploader.upload(params, new CaptureUploadCallback(holder, userId, roomIdText, startSec, file), null);
            }
        }
    }
}
