/*
 * Recording contract: start, then either stop to receive the finished file path or cancel to
 * discard it.
 */
package app.audio.recorder;

public interface Recorder {

    void start();

    void stop(RecorderCallback callback);

    void cancel();

}
