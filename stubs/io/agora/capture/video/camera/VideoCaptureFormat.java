// Stand-in for the Agora video capture framework (io.agora.capture, an Agora demo module never published).
// Written from the app's callers.
package io.agora.capture.video.camera;

/** Size, frame rate and pixel/texture format of captured frames. */
public class VideoCaptureFormat {
    private int width;
    private int height;
    private int frameRate;
    private int texFormat;

    public VideoCaptureFormat(int width, int height, int frameRate, int texFormat) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.texFormat = texFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getTexFormat() {
        return texFormat;
    }

    public void setTexFormat(int texFormat) {
        this.texFormat = texFormat;
    }
}
