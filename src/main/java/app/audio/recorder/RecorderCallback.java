/*
 * Receives the finished recording's file path when stop completes.
 */
package app.audio.recorder;

public interface RecorderCallback {

    void onRecordFinished(String uri);

}
