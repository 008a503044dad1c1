package app.facecapture.report;

import android.text.TextUtils;
import android.util.Log;

import app.api.MediaApi;
import app.live.network.NoopBooleanCallback;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.upload.UploadResult;

import java.io.File;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 图片上传回调
 */

public final class CaptureUploadCallback implements Callback {
    /**
     * Keeps what the report needs once the upload result arrives: user, room, start second, and
     * the local file to delete.
     */
    public final File file;
    public final CaptureReportHolder holder;
    public final int fromStartSec;
    public final long userId;
    public final String roomId;

    public CaptureUploadCallback(CaptureReportHolder holder, long userId, String roomId, int fromStartSec, File file) {
        this.holder = holder;
        this.userId = userId;
        this.roomId = roomId;
        this.fromStartSec = fromStartSec;
        this.file = file;
    }

    /**
     * Runs after the image upload. A null result is only logged and the local file is kept. The
     * error argument is never read, so success is judged by the result alone.
     */
    @Override
    public final void onComplete(RequestError error, Object response) {
        CaptureReportHolder holder = this.holder;
        long userId = this.userId;
        String roomId = this.roomId;
        int fromStartSec = this.fromStartSec;
        File file = this.file;
        UploadResult uploadResult = (UploadResult) response;

        Objects.requireNonNull(holder);

        if (uploadResult != null) {
            Log.d("CaptureReporter", "uploadFile result: " + uploadResult);
            // The report is sent only when the upload gave an id and the room id is a non-empty
            // string of digits, because it is sent as an int.
            if (!TextUtils.isEmpty(uploadResult.id) && !TextUtils.isEmpty(roomId) && TextUtils.isDigitsOnly(roomId)) {
                ApiProvider repository = holder.service;
                int roomIdValue = Integer.valueOf(roomId);
                JSONObject body = new JSONObject();
                AppUtils.putJson(body, "user_id", userId);
                AppUtils.putJson(body, "file_id", uploadResult.id);
                AppUtils.putJson(body, "room_id", roomIdValue);
                AppUtils.putJson(body, "from_start_sec", fromStartSec);
                AppUtils.putJson(body, "image", uploadResult.url);
                ((MediaApi) repository.getApi()).uploadFaceCapture(ApiProvider.createJsonBody(body))
                        .enqueue(new JsonObjectParser<>(NoopBooleanCallback.INSTANCE, net.valnelor.parse.StatusParser.INSTANCE));
            }

            // Deleted once any result arrives, even when the report was skipped because the id or
            // room id was unusable.
            if (file != null) {
                try {
                    file.delete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            Log.d("CaptureReporter", "uploadFile failed ");
        }
    }
}
