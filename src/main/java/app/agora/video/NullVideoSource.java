/*
 * Placeholder that satisfies both the capture consumer and the SDK video source interfaces: every
 * getter returns 0 or null and the remaining methods do nothing.
 */
package app.agora.video;

import androidx.annotation.Nullable;

import io.agora.capture.framework.modules.consumers.IVideoConsumer;
import io.agora.rtc.mediaio.IVideoSource;

public class NullVideoSource implements IVideoConsumer, IVideoSource {
    public int getCaptureType() {
        return 0;
    }

    public int getContentHint() {
        return 0;
    }

    @Nullable
    public Object getDrawingTarget() {
        return null;
    }

    @Nullable
    public String getId() {
        return null;
    }

    public int onMeasuredHeight() {
        return 0;
    }

    public int onMeasuredWidth() {
        return 0;
    }

    public void recycle() {
    }

    public void setMirrorMode(int i) {
    }
}
