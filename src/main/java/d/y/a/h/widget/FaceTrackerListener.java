/*
 * Routes face tracking events into a FaceTrackerView. The tracking state selects the scan frame
 * and toggles the seconds label, and countdown ticks rewrite that label. A timeout is passed on to
 * the view's face track listener as onFaceTracked.
 */
package d.y.a.h.widget;

import android.view.View;

import com.video.live.ui.widgets.FaceTrackerView;
import com.video.mini.R;

import app.beauty.FaceTrackingMonitor;

public final class FaceTrackerListener implements FaceTrackingMonitor.TrackingCallback {

    public final FaceTrackerView faceTrackerView;

    public FaceTrackerListener(FaceTrackerView faceTrackerView) {
        this.faceTrackerView = faceTrackerView;
    }

    @Override
    public void onTimeout() {
        FaceTrackerView.FaceTrackListener listener = this.faceTrackerView.getFaceTrackListener();
        if (listener != null) {
            listener.onFaceTracked();
        }
    }

    @Override
    public void onTrackingChanged(boolean selected) {
        FaceTrackerView faceTrackerView = this.faceTrackerView;
        faceTrackerView.scanRectView.setSelected(selected);
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
        faceTrackerView.secondsView.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onCountdownTick(int index) {
        FaceTrackerView faceTrackerView = this.faceTrackerView;
        // The index is zero-based, so tick 0 shows 1.
        faceTrackerView.secondsView.setText(faceTrackerView.getContext().getString(R.string.count_down_format, index + 1));
    }
}
