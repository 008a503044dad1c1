/*
 * Callbacks a video room can send about start, progress, stop, layout and errors.
 */
package video.room.core;

public interface VideoEventListener {

    void onStart(int what, int extra);

    void onProgress(int position);

    void onStop(int what, int extra);

    void onLayout(int width, int height, int left, int right);

    void onError(String info, int code, int mode);
}
