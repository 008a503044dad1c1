/*
 * Handles the result of uploading the WAV recording. When an upload result arrives, it asks the
 * speech API to transcribe the file at the returned url, passing the recording's sample rate. The
 * reply is parsed into text and handed to an UploadResultCallback bound to the same source. A null
 * result ends the chain here, and no transcription is requested.
 */
package com.app.chat.core.recorder;

import d.a.net.parse.JsonObjectParser;

import app.api.ImApi;
import app.parser.AppUtils;
import app.parser.TextResultParser;
import app.upload.UploadResult;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioUrlCallback implements Callback {
    public final TimedRecordAudioSource source;

    public AudioUrlCallback(TimedRecordAudioSource source) {
        this.source = source;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        TimedRecordAudioSource source = this.source;
        UploadResult uploadResult = (UploadResult) data;
        // The error argument is not inspected; only a non-null result leads on to transcription.
        if (uploadResult != null) {
            ApiProvider provider = source.dispatcher;
            String url = uploadResult.url;
            int sampleRate = source.sampleRate;
            UploadResultCallback callback = new UploadResultCallback(source);
            // Sends the uploaded audio's url and sample rate to get its text
            JSONObject object = new JSONObject();
            try {
                object.put("url", url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // rate_hertz carries the rate last passed to writeAudio, for example 16000 for 16 kHz
            // capture.
            AppUtils.putJsonValue(object, "rate_hertz", sampleRate);
            ((ImApi) provider.getApi()).speech2Text(ApiProvider.toRequestBody(object))
                    .enqueue(new JsonObjectParser<>(callback, new TextResultParser()));
        }
    }
}
