/*
 * Relays upload progress for one file to an upload listener, identifying the file by its absolute
 * path, and logs every update.
 */
package app.live.network;

import android.util.Log;

import app.upload.ProgressRequestBody;
import app.upload.Uploader;

import java.io.File;

public class FileProgressListener implements ProgressRequestBody.ProgressListener {

    public final File file;
    public final Uploader.UploadProgressListener callback;

    public FileProgressListener(FileUploadService service, File file, Uploader.UploadProgressListener callback) {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        Log.e("", "### upload progress : " + progress + " for : " + file.getAbsolutePath());
        Uploader.UploadProgressListener callback = this.callback;
        if (callback != null) {
            // With a null listener, progress is only logged. The listener receives the path
            // together with the progress value.
            callback.onProgress(file.getAbsolutePath(), progress);
        }
    }
}
