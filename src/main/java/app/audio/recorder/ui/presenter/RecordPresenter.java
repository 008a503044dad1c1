/*
 * Decides what to do with a finished recording based on its length in seconds. A recording that is
 * too short is cancelled and the user sees a warning, one that is too long is cancelled, and one
 * of valid length stops the recorder and passes the resulting file to the subclass's send.
 * isProcessing marks a stop in progress so that reset leaves that recording alone.
 */
package app.audio.recorder.ui.presenter;

import android.os.Bundle;
import android.util.Log;

import app.audio.recorder.Recorder;
import app.audio.recorder.RecordErrorCodes;
import app.audio.recorder.RecorderCallback;
import app.common.util.CommonUtils;
import app.event.Analytics;
import app.parser.AppUtils;
import app.util2.ToastUtils;

public abstract class RecordPresenter {
    public boolean isProcessing = false;
    public int maxDuration = 60;
    public int minDuration = 1;
    public final Recorder recorder;

    public abstract void send(String filePath, int duration, String audioFormat);

    public RecordPresenter(Recorder recorder) {
        this.recorder = recorder;
    }

    /**
     * Cancels the recorder only when no stop is in progress, then always clears the flag.
     */
    public void reset() {
        if (!this.isProcessing) {
            this.recorder.cancel();
        }
        this.isProcessing = false;
    }

    public void onTooShort(int duration) {
        reset();
        ToastUtils.showLong(AppUtils.getAppContext(), RecordErrorCodes.audio_too_short);
    }

    public void onTooLong(int duration) {
        reset();
    }

    /**
     * With the default limits of 1 and 60, a duration of 0 goes to onTooShort and 61 goes to
     * onTooLong, while 30 stops the recorder and sends the file as aac.
     */
    public void onFinish(final int duration, Bundle bundle) {
        CommonUtils.logError("### record onFinish : ", duration, "");
        if (duration < this.minDuration) {
            onTooShort(duration);
            Analytics.getInstance().logEvent("record_too_short", bundle);
        } else if (duration > this.maxDuration) {
            onTooLong(duration);
        } else {
            this.isProcessing = true;
            this.recorder.stop(new RecorderCallback() {
                @Override
                public void onRecordFinished(String filePath) {
                    Log.e("", "### new audio file : " + filePath);
                    RecordPresenter.this.send(filePath, duration, "aac");
                }
            });
        }
    }

    public void release() {
        this.recorder.start();
        this.isProcessing = false;
    }
}
