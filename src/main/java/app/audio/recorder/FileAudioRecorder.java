/*
 * Recorder that encodes to a timestamped AAC file by running an EncoderLoop on its own thread.
 * start picks a record directory once. It prefers the app's external music directory when storage
 * is mounted and write permission is held, otherwise the cache directory. It then opens a new file
 * and starts the thread. stop interrupts and joins the thread so the stream is closed before the
 * path reaches the callback. cancel interrupts without waiting and deletes the file.
 */
package app.audio.recorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileAudioRecorder extends RecorderBase {
    public RecorderBuilder builder;
    /**
     * Points to the latest recording. stop leaves it set, while cancel and a failed start clear
     * it.
     */
    public File outputFile;
    public Thread recordThread;

    private FileAudioRecorder(Context context, RecorderBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public void start() {
        // The directory is resolved only on the first start and reused for later recordings.
        if (recordDir == null) {
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            String cacheDir = context.getCacheDir().getAbsolutePath();
            boolean isHasPermission;
            Context ctx = context;
            // Below API 23, or with no context, permission counts as granted.
            if (ctx != null && Build.VERSION.SDK_INT >= 23 && ctx.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                isHasPermission = false;
            } else {
                isHasPermission = true;
            }

            if (sdCardExist && isHasPermission) {
                File dataDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                cacheDir = dataDir != null ? dataDir.getAbsolutePath() : cacheDir;
            }

            // The result of mkdirs is not checked, so a directory that cannot be created surfaces
            // later when the file is opened.
            recordDir = new File(cacheDir + File.separator + "AudioRecordFile");
            if (!recordDir.exists()) {
                recordDir.mkdirs();
            }
        }
        try {
            if (recordThread != null) {
                // A previous recording is interrupted but not joined. Its loop closes its own
                // stream while the new one starts.
                recordThread.interrupt();
                recordThread = null;
            }
            // The file is opened before the encoder is built. Any failure is caught below and
            // clears outputFile, so a later stop reports nothing.
            recordThread = new Thread(new EncoderLoop(createOutputStream(), builder));
            recordThread.start();
        } catch (Exception ex) {
            outputFile = null;
            ex.printStackTrace();
        }
    }

    public final OutputStream createOutputStream() {
        // 录音完了文件的路径
        outputFile = new File(recordDir, new StringBuilder("example_audio_record_").append(System.currentTimeMillis()).append(".aac").toString());
        try {
            return new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(new StringBuilder("could not build OutputStream from file:").append(outputFile.getName()).toString(), e);
        }
    }

    @Override
    public void stop(RecorderCallback callback) {
        if (recordThread != null) {
            recordThread.interrupt();
            try {
                // Waits for the loop's finally block to close the file. If this wait is
                // interrupted, the thread's interrupt flag is set again.
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }


        if (outputFile != null) {
            String res = outputFile.getPath();
            // The callback is invoked only when a file was created.
            callback.onRecordFinished(res);
        }
    }

    @Override
    public void cancel() {
        if (recordThread != null) {
            // Interrupts the recording thread without joining it, before deleting the file.
            recordThread.interrupt();
            recordThread = null;
        }

        if (outputFile != null && outputFile.exists()) {
            outputFile.delete();
            outputFile = null;
        }

    }

    public static class RecorderBuilder {
        public Context context;

        public RecorderBuilder(Context context) {
            // Keeps the application context rather than the caller's, so the recorder does not
            // hold on to the caller.
            this.context = context.getApplicationContext();
        }

        public FileAudioRecorder build() {
            return new FileAudioRecorder(context, this);
        }

    }
}
