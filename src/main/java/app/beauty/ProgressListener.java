/*
 * Single upload progress listener. It stores the latest progress in FaceUnityHolder.progress and
 * passes it to every registered result callback, in list order.
 */
package app.beauty;

import app.upload.Uploader;

import java.util.Iterator;

public final class ProgressListener implements Uploader.UploadProgressListener {
    public static final ProgressListener INSTANCE = new ProgressListener();

    @Override
    public final void onProgress(String filePath, int progress) {
        FaceUnityHolder.progress = progress;
        Iterator<FaceUnityHolder.ResultCallback2> iterator = FaceUnityHolder.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onProgress(progress);
        }
    }
}
