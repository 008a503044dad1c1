// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), not served by the registry.
// Written from the app's callers.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an image fitted in the view with a crop frame over it: dragging inside the frame moves it,
 * dragging near a corner resizes it (keeping the aspect ratio when fixed). {@link #getCroppedImage}
 * returns the framed part of the image.
 */
public class CropImageView extends View {

    /** Shape of the crop frame. */
    public enum CropShape {
        RECTANGLE, OVAL
    }

    /** Outcome of a crop: the original image, the cropped image file, or the error. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        CropResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private static final float MIN_FRAME_DP = 48f;
    private static final float TOUCH_SLOP_DP = 24f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Path path = new Path();
    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int dragMode;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0xAA000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        frame.setEmpty();
        requestLayout();
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        frame.setEmpty();
        invalidate();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        frame.setEmpty();
        invalidate();
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2f;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageRect);
        if (frame.isEmpty()) {
            float w = imageRect.width() * 0.8f;
            float h = imageRect.height() * 0.8f;
            if (fixAspectRatio) {
                float ratio = aspectRatioX / (float) aspectRatioY;
                if (w / h > ratio) {
                    w = h * ratio;
                } else {
                    h = w / ratio;
                }
            }
            frame.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                    imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame.setEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        layoutImage();
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(imageRect, Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            path.addOval(frame, Path.Direction.CW);
        } else {
            path.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(path, shadePaint);
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        float slop = TOUCH_SLOP_DP * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.hypot(x - frame.right, y - frame.bottom) < slop) {
                    dragMode = 4;
                } else if (Math.hypot(x - frame.left, y - frame.top) < slop) {
                    dragMode = 1;
                } else if (Math.hypot(x - frame.right, y - frame.top) < slop) {
                    dragMode = 2;
                } else if (Math.hypot(x - frame.left, y - frame.bottom) < slop) {
                    dragMode = 3;
                } else if (frame.contains(x, y)) {
                    dragMode = 5;
                } else {
                    dragMode = 0;
                    return false;
                }
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float dx, float dy) {
        if (dragMode == 5) {
            dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
            dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
            frame.offset(dx, dy);
            return;
        }
        float min = MIN_FRAME_DP * getResources().getDisplayMetrics().density;
        RectF next = new RectF(frame);
        if (dragMode == 1 || dragMode == 3) {
            next.left = Math.max(imageRect.left, Math.min(next.left + dx, next.right - min));
        } else {
            next.right = Math.min(imageRect.right, Math.max(next.right + dx, next.left + min));
        }
        if (dragMode == 1 || dragMode == 2) {
            next.top = Math.max(imageRect.top, Math.min(next.top + dy, next.bottom - min));
        } else {
            next.bottom = Math.min(imageRect.bottom, Math.max(next.bottom + dy, next.top + min));
        }
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            float height = next.width() / ratio;
            if (dragMode == 1 || dragMode == 2) {
                next.top = next.bottom - height;
            } else {
                next.bottom = next.top + height;
            }
            if (next.top < imageRect.top || next.bottom > imageRect.bottom) {
                return;
            }
        }
        frame.set(next);
    }

    /**
     * The part of the image inside the frame (for an oval frame: outside the oval transparent),
     * scaled down to fit {@code maxWidth} x {@code maxHeight} when those are above 0; null without an
     * image.
     */
    public Bitmap getCroppedImage(int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        layoutImage();
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(source.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(source.height())));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (width * scale)),
                    Math.max(1, (int) (height * scale)), true);
        }
        if (cropShape == CropShape.OVAL) {
            Bitmap oval = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(oval);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(new RectF(0, 0, oval.getWidth(), oval.getHeight()), paint);
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(cropped, 0, 0, paint);
            cropped = oval;
        }
        return cropped;
    }
}
