// Stand-in for the Agora video capture framework (io.agora.capture, an Agora demo module never published).
// Written from the app's callers.
package io.agora.capture.video.camera;

/** One captured frame: its format, the image bytes (NV21) and the GL texture holding it. */
public class VideoCaptureFrame {
    public VideoCaptureFormat format;
    public byte[] image;
    public int textureId;

    public VideoCaptureFrame(VideoCaptureFormat format, byte[] image, int textureId) {
        this.format = format;
        this.image = image;
        this.textureId = textureId;
    }
}
