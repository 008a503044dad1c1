/*
 * Delivers the transcription outcome to the chat sink that stop() stored. Non-empty text goes to
 * onUserEvent with the recording duration. A null or empty result is reported through onTimeout
 * with that same duration. Without a sink, nothing is called.
 */
package com.app.chat.core.recorder;

import android.text.TextUtils;

import app.model2.TextCount;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class UploadResultCallback implements Callback {
    public final TimedRecordAudioSource source;

    public UploadResultCallback(TimedRecordAudioSource source) {
        this.source = source;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        TimedRecordAudioSource source = this.source;
        TextCount textCount = (TextCount) data;
        if (source.audioSink != null) {
            if (textCount != null && !TextUtils.isEmpty(textCount.text)) {
                source.audioSink.onUserEvent(textCount.text, source.durationMillis);
            } else {
                source.audioSink.onTimeout(source.durationMillis);
            }
        }
    }
}
