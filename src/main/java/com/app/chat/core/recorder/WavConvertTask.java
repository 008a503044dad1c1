/*
 * Runs on the main thread after stop() to finish a recording. It stops capture, closes the PCM
 * stream, writes a WAV file made of a header plus the PCM bytes, and then deletes the PCM file. On
 * success it reports the WAV path to the recorder callback and schedules the upload 100 ms later.
 * The source must be a TimedRecordAudioSource, because it is cast to one.
 */
package com.app.chat.core.recorder;

import android.media.AudioRecord;
import android.util.Log;

import app.audio.recorder.RecorderCallback;
import app.parser.AppUtils;
import app.chat2.StringIds;
import app.util2.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WavConvertTask implements Runnable {
    public final RecordAudioSource source;
    public final RecorderCallback callback;

    public WavConvertTask(RecordAudioSource source, RecorderCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RecordAudioSource recordAudioSource = this.source;
        RecorderCallback recorderCallback = this.callback;
        // Clearing the flag before closing stops writeAudio from writing to a closed stream.
        recordAudioSource.recording = false;
        if (recordAudioSource.pcmStream != null) {
            try {
                recordAudioSource.pcmStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // sampleRate is still at its default 0 when no chunk was written during recording. In that
        // case it toasts and returns without creating a WAV.
        if (recordAudioSource.sampleRate <= 0) {
            ToastUtils.showShort(AppUtils.getAppContext(), StringIds.audio_too_short);
            return;
        }
        // This minimum capture buffer size for the rate is used only as the size of the copy
        // buffer.
        int minBufferSize = AudioRecord.getMinBufferSize(recordAudioSource.sampleRate, 16, 2);
        recordAudioSource.wavFile = new File(recordAudioSource.cacheDir, "Record_" + System.currentTimeMillis() + ".wav");
        Log.e("RecordAudioSource", "createWavStream: " + recordAudioSource.wavFile.getAbsolutePath());
        try {
            recordAudioSource.wavStream = new FileOutputStream(recordAudioSource.wavFile);
            int sampleRate = recordAudioSource.sampleRate;
            int channels = recordAudioSource.channels;
            TimedRecordAudioSource timedRecordAudioSource = (TimedRecordAudioSource) recordAudioSource;
            // Bytes per second at 16 bits per sample. Example: 16000 Hz with 1 channel gives
            // 16000*1*16/8 = 32000.
            long byteRate = (((long) sampleRate) * ((long) channels) * 16) / 8;
            byte[] buffer = new byte[minBufferSize];
            FileInputStream fileInputStream = null;
            try {
                // Copies the recorded PCM data behind a WAV header, then drops the PCM file
                fileInputStream = new FileInputStream(timedRecordAudioSource.pcmFile);
                long size = fileInputStream.getChannel().size();
                // The PCM file's size is the data length, and size+36 is the RIFF length. Example:
                // 64000 bytes give 64036.
                timedRecordAudioSource.writeWavHeader(timedRecordAudioSource.wavStream, size, size + 36, (long) sampleRate, channels, byteRate);
                int read;
                while ((read = fileInputStream.read(buffer)) != -1) {
                    timedRecordAudioSource.wavStream.write(buffer, 0, read);
                }
                fileInputStream.close();
                timedRecordAudioSource.wavStream.close();
                // The PCM file is deleted only after every byte has been copied.
                timedRecordAudioSource.pcmFile.delete();
                Log.e("RecordAudioSource", "convertWaveFile: " + timedRecordAudioSource.wavFile.getAbsolutePath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // On a failed copy the method returns here, so neither the upload nor
                // onRecordFinished runs; the finally block still closes both streams.
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // On the success path this is a second close, which has no effect on a
                // FileOutputStream.
                try {
                    timedRecordAudioSource.wavStream.close();
                } catch (IOException ignored) {
                }
            }
            // The callback below learns the WAV path before this delayed upload task runs.
            timedRecordAudioSource.handler.postDelayed(new UploadAudioTask(timedRecordAudioSource), 100);
            if (recorderCallback != null && recordAudioSource.wavFile != null) {
                recorderCallback.onRecordFinished(recordAudioSource.wavFile.getPath());
            }
        } catch (FileNotFoundException e) {
            // Failing to create the WAV file surfaces as an unchecked exception on the main
            // thread.
            throw new RuntimeException("could not build OutputStream from file:" + recordAudioSource.wavFile.getName(), e);
        }
    }
}
