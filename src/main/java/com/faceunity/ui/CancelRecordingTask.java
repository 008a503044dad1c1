package com.faceunity.ui;

/**
 * Queued on the GL thread of a beauty screen: cancels the recording of the camera (its file is deleted).
 */
public final class CancelRecordingTask implements Runnable {
    private final FUBaseActivity activity;

    public CancelRecordingTask(FUBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cancelRecording();
    }
}
