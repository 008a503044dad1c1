/*
 * Uploads the finished WAV file as type "audio", passing both the File and a Uri built from the
 * app context. The uploader's result goes to an AudioUrlCallback on the same source, which starts
 * transcription. wavFile is read at run time, so the conversion must already have set it.
 */
package com.app.chat.core.recorder;

import android.content.Context;
import android.net.Uri;

import app.parser.AppUtils;
import app.upload.UploadParams;

import java.io.File;

public final class UploadAudioTask implements Runnable {
    public final TimedRecordAudioSource source;

    public UploadAudioTask(TimedRecordAudioSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        TimedRecordAudioSource timedRecordAudioSource = this.source;
        File file = timedRecordAudioSource.wavFile;
        Context appContext = AppUtils.getAppContext();
        UploadParams uploadParams = new UploadParams();
        uploadParams.type = "audio";
        Uri fileUri = AppUtils.getFileUri(appContext, file);
        uploadParams.file = file;
        uploadParams.uri = fileUri;
        timedRecordAudioSource.uploader.upload(uploadParams, new AudioUrlCallback(timedRecordAudioSource), null);
    }
}
