// Stand-in for the Agora video capture framework (io.agora.capture, an Agora demo module never published).
// Written from the app's callers.
package io.agora.capture.framework.modules.consumers;

/** Receives the captured frames of a channel (a preview view, an encoder ...). */
public interface IVideoConsumer {
    void setMirrorMode(int mode);

    Object getDrawingTarget();

    int onMeasuredWidth();

    int onMeasuredHeight();

    void recycle();

    String getId();
}
