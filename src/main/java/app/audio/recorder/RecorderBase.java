/*
 * Holds the context and the record directory shared by recorders; FileAudioRecorder fills
 * recordDir on its first start.
 */
package app.audio.recorder;

import android.content.Context;

import java.io.File;

public abstract class RecorderBase implements Recorder {
    public File recordDir;
    public final Context context;

    public RecorderBase(Context context) {
        this.context = context;
    }
}
