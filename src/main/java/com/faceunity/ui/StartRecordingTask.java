package com.faceunity.ui;

/**
 * Queued on the GL thread of a beauty screen: starts the recording of the camera.
 */
public final class StartRecordingTask implements Runnable {
    private final FUBaseActivity activity;

    public StartRecordingTask(FUBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startRecording();
    }
}
