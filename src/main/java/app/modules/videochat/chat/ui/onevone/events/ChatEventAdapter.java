/*
 * Abstract base for chat event receivers: subclasses must handle user events, timeouts and
 * durations, while the recorder-finished callback is ignored by default.
 */
package app.modules.videochat.chat.ui.onevone.events;

import app.audio.recorder.RecorderCallback;

public abstract class ChatEventAdapter implements RecorderCallback {
    public abstract void onUserEvent(String event, long value);

    public abstract void onTimeout(long timeout);

    public abstract void onDuration(long duration);

    @Override
    public void onRecordFinished(String path) {
    }
}
