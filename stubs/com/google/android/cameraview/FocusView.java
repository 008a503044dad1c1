// Stand-in for Google CameraView (com.google.android.cameraview, a sample library never published).
// Written from the app's callers (com/syvano/CameraActivity hands one to CameraView.setFocusView).
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws the focus ring where the user tapped the camera preview, until focusing ends. */
public class FocusView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float focusX;
    private float focusY;
    private boolean shown;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the ring at ({@code x}, {@code y}) in this view's coordinates. */
    void showAt(float x, float y) {
        focusX = x;
        focusY = y;
        shown = true;
        invalidate();
    }

    /** Hides the ring. */
    void hide() {
        shown = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shown) {
            canvas.drawCircle(focusX, focusY, 32 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
