/*
 * Ends a recording based on its measured duration. Under two seconds, it toasts, discards the PCM
 * file and reports the duration to the chat sink. Otherwise it schedules the WAV conversion 600 ms
 * later on the main thread, and that conversion leads on to upload and transcription.
 */
package com.app.chat.core.recorder;

import app.audio.recorder.RecorderCallback;
import app.live.network.UserReportRepository;
import app.modules.videochat.chat.ui.onevone.events.ChatEventAdapter;
import app.links.config.UrlConfig;
import app.upload.Uploader;

public class TimedRecordAudioSource extends RecordAudioSource {
    public ChatEventAdapter audioSink;
    public Uploader uploader = new Uploader(UrlConfig.DEFAULT.getFileUpload());
    public UserReportRepository dispatcher = new UserReportRepository();

    public long durationMillis;

    @Override
    public void stop(RecorderCallback recorderCallback) {
        // Only a ChatEventAdapter callback is kept as the sink for later duration, text or timeout
        // results.
        if (recorderCallback instanceof ChatEventAdapter) {
            this.audioSink = (ChatEventAdapter) recorderCallback;
        }
        // Recordings shorter than two seconds are dropped
        this.durationMillis = System.currentTimeMillis() - this.startTime;
        // Example: started at 10000 and stopped at 11500 gives 1500, which is dropped; stopped at
        // 12500 gives 2500, which continues.
        if (this.durationMillis < 2000) {
            this.handler.post(AudioTooShortToast.INSTANCE);
            cancel();
            if (this.audioSink != null) {
                this.audioSink.onDuration(this.durationMillis);
            }
            return;
        }
        this.handler.postDelayed(new WavConvertTask(this, recorderCallback), 600);
    }
}
