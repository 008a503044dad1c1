/*
 * Holds the state of one recording. start() opens a timestamped PCM file in the app cache,
 * writeAudio appends chunks while the recording flag is set, and cancel() closes and deletes that
 * file. Subclass code later reads the same fields to build a WAV file, using the header writer
 * here. start must run before writeAudio, because pcmStream is only created in start.
 */
package com.app.chat.core.recorder;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.audio.recorder.Recorder;
import app.parser.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records raw PCM into a cache file. The channel count and sample rate come from the latest
 * writeAudio call. Subclasses end the recording in stop(RecorderCallback).
 */
public abstract class RecordAudioSource implements Recorder {
    /**
     * Gates writeAudio. It is set true only after the PCM stream opens, and cleared by cancel or
     * by the WAV conversion.
     */
    public boolean recording;
    public int sampleRate;
    public int channels;
    public OutputStream pcmStream;
    public File pcmFile;
    public File wavFile;
    public OutputStream wavStream;
    /**
     * Resolved once per instance from the application context; both the .pcm and the .wav files
     * are created here.
     */
    public String cacheDir = AppUtils.getAppContext().getCacheDir().getAbsolutePath();
    /**
     * Posts work such as the too-short toast and the conversion task onto the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock time set by start(); stop subtracts it to get the duration.
     */
    public long startTime;

    @Override
    public void cancel() {
        // Clearing the flag first makes later writeAudio calls skip their data before the stream
        // is closed.
        this.recording = false;
        if (this.pcmStream != null) {
            try {
                this.pcmStream.close();
                // The file is deleted only if close succeeds; an IOException leaves it on disk.
                this.pcmFile.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Writes the 44-byte RIFF/WAVE header for 16-bit PCM data
    public final void writeWavHeader(OutputStream outputStream, long audioLength, long totalLength, long rate, int channelCount, long byteRate) throws IOException {
        // Size fields are little-endian. With 32000 PCM bytes, totalLength is 32036 and
        // audioLength is 32000. Only the low byte of channelCount is written.
        byte[] header = {82, 73, 70, 70, (byte) ((int) (totalLength & 255)), (byte) ((int) ((totalLength >> 8) & 255)), (byte) ((int) ((totalLength >> 16) & 255)), (byte) ((int) ((totalLength >> 24) & 255)), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, (byte) channelCount, 0, (byte) ((int) (rate & 255)), (byte) ((int) ((rate >> 8) & 255)), (byte) ((int) ((rate >> 16) & 255)), (byte) ((int) ((rate >> 24) & 255)), (byte) ((int) (byteRate & 255)), (byte) ((int) ((byteRate >> 8) & 255)), (byte) ((int) ((byteRate >> 16) & 255)), (byte) ((int) ((byteRate >> 24) & 255)), 2, 0, 16, 0, 100, 97, 116, 97, (byte) ((int) (audioLength & 255)), (byte) ((int) ((audioLength >> 8) & 255)), (byte) ((int) ((audioLength >> 16) & 255)), (byte) ((int) ((audioLength >> 24) & 255))};
        outputStream.write(header, 0, header.length);
    }

    @Override
    public void start() {
        this.startTime = System.currentTimeMillis();
        // The current millisecond in the name keeps successive recordings in separate files.
        this.pcmFile = new File(this.cacheDir, "Record_" + System.currentTimeMillis() + ".pcm");
        Log.e("RecordAudioSource", "createPcmStream: " + this.pcmFile.getAbsolutePath());
        try {
            this.pcmStream = new FileOutputStream(this.pcmFile);
            this.recording = true;
        } catch (FileNotFoundException e) {
            // A file that cannot be opened aborts start with an unchecked exception, and recording
            // stays false.
            throw new RuntimeException("could not build OutputStream from file:" + this.pcmFile.getName(), e);
        }
    }

    public boolean writeAudio(byte[] data, int channelCount, int rate) {
        if (this.recording) {
            try {
                this.channels = channelCount;
                this.sampleRate = rate;
                // A copy of the chunk is written. Channel count and rate are overwritten on every
                // call, so the format of the last chunk is the one the WAV header gets.
                this.pcmStream.write(data.clone());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns true whether or not the data was written.
        return true;
    }
}
