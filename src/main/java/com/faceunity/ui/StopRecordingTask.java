package com.faceunity.ui;

/**
 * Queued on the GL thread of a beauty screen: stops the recording of the camera and hands its file on.
 */
public final class StopRecordingTask implements Runnable {
    private final FUBaseActivity activity;

    public StopRecordingTask(FUBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopRecording();
    }
}
