/*
 * Draws a ribbon-shaped background: a gradient body with a pill-rounded left end, and a solid
 * scalloped tail on the right. setBounds rebuilds both paths from the new bounds, so draw only
 * fills the cached paths and must run after bounds are set. The tail takes up the rightmost width
 * pixels, and its arc sizes come from the height.
 */
package app.chatroom.danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.parser.AppUtils;

public class RibbonDrawable extends Drawable {

    /**
     * Width in pixels of the tail, measured in from the right bound.
     */
    public int width = 108;
    /**
     * Size of the two inward notches in the tail; it is also subtracted from the height before
     * arcRadius is derived.
     */
    public int cornerSize = 20;
    public int startColor = Color.parseColor("#25135B");
    public int endColor = Color.parseColor("#5D1DB7");
    public int arcRadius;
    public float rightEdge;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Path bodyPath = new Path();
    public Path tailPath = new Path();


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Example: height 100 and cornerSize 20 give arcRadius (100 - 40) / 3 + 0.5 = 20.5,
        // truncated to 20; with right = 400, rightEdge = 292.
        int height = getBounds().height();
        // three tail arcs of arcRadius and two of cornerSize stack up to the full height
        this.arcRadius = (int) ((height - cornerSize * 2) / 3.0F + 0.5F);
        this.rightEdge = getBounds().right - width;

        bodyPath.reset();
        tailPath.reset();
        //绘制圆角矩形
        float x = getBounds().height()/2f;
        float rad[] = {
                x,x, //上方左圆角半径
                0,0, //上方右圆角半径
                0,0, //下方右圆角半径
                x,x //下方左圆角半径
        };
        RectF rect = new RectF(getBounds().left, top, rightEdge, getBounds().bottom);
        bodyPath.addRoundRect(rect, rad, Path.Direction.CCW);
        bodyPath.close();
        //绘制带弧度的三角形
        float ofs = getBounds().top;
        tailPath.moveTo(rightEdge, ofs);
        rect.set(getBounds().right - arcRadius, ofs, getBounds().right, arcRadius + ofs);
        tailPath.arcTo(rect, 270, 180, false);
        rect.set(rightEdge + cornerSize - cornerSize / 2, ofs + arcRadius,
                rightEdge + cornerSize + cornerSize / 2, ofs + cornerSize + arcRadius);
        tailPath.arcTo(rect, 270, -180, false);
        rect.set(width / 2 + rightEdge - arcRadius, ofs + cornerSize + arcRadius * 2 - arcRadius,
                width / 2 + rightEdge, ofs + cornerSize + arcRadius * 2);
        tailPath.arcTo(rect, 270, 180, false);
        rect.set(width / 3 + rightEdge - cornerSize / 2,
                ofs + cornerSize + arcRadius * 2,
                width / 3 + rightEdge + cornerSize / 2,
                getBounds().bottom - arcRadius);
        tailPath.arcTo(rect, 270, -180, false);
        rect.set(
                getBounds().right - arcRadius,
                getBounds().bottom - arcRadius, getBounds().right,
                getBounds().bottom
        );
        tailPath.arcTo(rect, 270, 180, false);
        // Closes the tail back along x = rightEdge, so it meets the body's square right side with
        // no gap.
        tailPath.lineTo(rightEdge, getBounds().bottom);
        tailPath.lineTo(rightEdge, ofs);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        // In right-to-left layouts the canvas is rotated 180 degrees about its center, so the
        // ribbon points the other way. setMatrix replaces the canvas's current matrix rather than
        // adding to it.
        boolean isRtl = AppUtils.isRtlLayout(AppUtils.getAppContext());
        if (isRtl) {
            Matrix matrix = new Matrix();
            matrix.setRotate(180, canvas.getWidth() / 2, canvas.getHeight() / 2);
            canvas.setMatrix(matrix);
        }

        //渐变色
        LinearGradient gradient = new LinearGradient(0,
                0,
                getBounds().right - 300,
                getBounds().bottom,
                startColor,
                endColor,
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(bodyPath, paint);
        // The shader is cleared so the tail and circle are filled with the flat end colour instead
        // of the gradient.
        paint.setShader(null);

        //绘制三角
        paint.setColor(endColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10);
        canvas.drawPath(tailPath, paint);

        //绘制圆
        float radius = arcRadius / 2;
        canvas.drawCircle(getBounds().right - radius, getBounds().height()/2, radius, paint);

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
