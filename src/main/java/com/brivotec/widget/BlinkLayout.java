/*
 * A ConstraintLayout that draws its children into an offscreen layer and then paints a horizontal
 * gradient over that layer in DST_OUT mode. Children are erased where the gradient is opaque and
 * kept where it is transparent. The matrix field is applied to the gradient on every dispatchDraw,
 * and a ValueAnimator with a BlinkMatrixUpdater is started on attach. Children whose layout params
 * set noBlink are held back by drawChild, collected in blinkViews and drawn after the layer. The
 * gradient exists only after a size change with nonzero width; until then startAnimation only
 * posts startRunnable.
 */
package com.brivotec.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.shared.ui.links.StyleableIds;
import app.ui.widget.BlinkMatrixUpdater;
import app.ui.widget.BlinkRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlinkLayout extends ConstraintLayout {
   public static final int NONE;
   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG.
    */
   public final Paint paint = new Paint(1);
   public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
   public LinearGradient gradient;
   public final Matrix matrix = new Matrix();
   /**
    * DST_OUT uses only the source alpha: the 0-alpha ends keep the children, alpha 125 erases them
    * partly and the three opaque black entries erase them fully. With no positions passed, the
    * seven colors are spaced evenly at sixths of the width.
    */
   public int[] gradientColors = {0, Color.argb(125, 0, 0, 0), -16777216, -16777216, -16777216, Color.argb(125, 0, 0, 0), 0};
   public List<View> blinkViews = new ArrayList<>();
   public Animator animator;
   /**
    * Posted by startAnimation while there is no gradient, and removed on detach so it cannot run
    * after the view has left the window.
    */
   public Runnable startRunnable = new BlinkRunnable(this);

   static {
      NONE = 0;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Before the first nonzero size there is no gradient yet, so this only posts startRunnable.
      this.startAnimation();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.removeCallbacks(this.startRunnable);
      if (this.animator != null) {
         this.animator.cancel();
      }

   }

   public final void initPaint() {
      this.setWillNotDraw(false);
      Paint blinkPaint = this.paint;
      blinkPaint.setXfermode(this.xfermode);
      blinkPaint.setStyle(Paint.Style.FILL);
   }

   public final void startAnimation() {
      if (this.gradient == null) {
         this.post(this.startRunnable);
      } else {
         // Cancelling the previous animator keeps a single animator feeding the shared matrix.
         if (this.animator != null) {
            this.animator.cancel();
         }

         // The value runs from -3 to 1.5 times the measured width, so a 200 px wide layout gives
         // -600 to 300.
         ValueAnimator valueAnimator = ValueAnimator.ofFloat(-(float) this.getMeasuredWidth() * 3.0F, this.getMeasuredWidth() * 1.5F);
         valueAnimator.setInterpolator(new AccelerateInterpolator());
         valueAnimator.addUpdateListener(new BlinkMatrixUpdater(this));
         valueAnimator.setDuration(2000L);
         // 1000 repeats of 2 s each make 1001 runs, about 2002 s, after which it stops until
         // startAnimation runs again.
         valueAnimator.setRepeatCount(1000);
         valueAnimator.start();
         this.animator = valueAnimator;
      }
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      if (this.gradient != null && canvas != null) {
         // The offscreen layer confines DST_OUT to the children's pixels; without it the gradient
         // would also erase whatever lies beneath this layout.
         canvas.saveLayer(0.0F, 0.0F, (float) this.getMeasuredWidth(), (float) this.getMeasuredHeight(), null);
         super.dispatchDraw(canvas);
         LinearGradient currentGradient = this.gradient;
         if (currentGradient != null) {
            currentGradient.setLocalMatrix(this.matrix);
         }

         canvas.drawRect(0.0F, 0.0F, (float) this.getMeasuredWidth(), (float) this.getMeasuredHeight(), this.paint);
         // restore composites the masked layer back onto the canvas.
         canvas.restore();
         // Children excluded from the blink effect are drawn on top, after the masked layer.
         Iterator<View> iterator = this.blinkViews.iterator();

         while (iterator.hasNext()) {
            View child = iterator.next();
            // super.drawChild bypasses this class's override, which would otherwise divert the
            // child into blinkViews again.
            super.drawChild(canvas, child, this.getDrawingTime());
         }

         // The list is cleared so that it holds only the children diverted during the next pass.
         this.blinkViews.clear();
      } else {
         super.dispatchDraw(canvas);
      }

   }

   @Override
   public boolean drawChild(Canvas canvas, View child, long drawingTime) {
      if (canvas != null && child != null) {
         ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
         LayoutParams params;
         if (layoutParams instanceof LayoutParams) {
            params = (LayoutParams) layoutParams;
         } else {
            params = null;
         }

         boolean drawn = false;
         // Diverted children are not drawn here, and false is returned for them.
         if (params != null && params.noBlink) {
            this.blinkViews.add(child);
         } else {
            drawn = super.drawChild(canvas, child, drawingTime);
         }

         return drawn;
      } else {
         return super.drawChild(canvas, child, drawingTime);
      }
   }

   @Override
   public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
      // Only this class's LayoutParams pass, so params of any other type are regenerated when a
      // child is added.
      return p instanceof LayoutParams;
   }

   @Override
   public ConstraintLayout.LayoutParams generateDefaultLayoutParams() {
      // Wraps ConstraintLayout's defaults, with noBlink left false.
      return new LayoutParams(super.generateDefaultLayoutParams());
   }

   @Override
   public ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
      // Building params from XML through BlinkLayout.LayoutParams is what reads the no_blink
      // attribute.
      return new LayoutParams(this.getContext(), attrs);
   }

   @Override
   public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
      return new ConstraintLayout.LayoutParams(p);
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      if (this.getMeasuredWidth() > 0) {
         // Both end points have y 0, so the gradient varies only along x: for width 300 the seven
         // colors fall at 0, 50, 100, 150, 200, 250 and 300.
         this.gradient = new LinearGradient(0.0F, 0.0F, (float) this.getMeasuredWidth(), 0.0F, this.gradientColors, null, Shader.TileMode.CLAMP);
         this.paint.setShader(this.gradient);
      }

   }

   public BlinkLayout(Context context) {
      super(context);
      this.initPaint();
   }

   public BlinkLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initPaint();
   }

   public BlinkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initPaint();
   }

   public static class LayoutParams extends ConstraintLayout.LayoutParams {
      public boolean noBlink;

      public LayoutParams(Context context, AttributeSet attrs) {
         super(context, attrs);
         TypedArray array;
         // A null context skips attribute reading and leaves noBlink false; a TypedArray that was
         // obtained is recycled once it has been read.
         if (context == null) {
            array = null;
         } else {
            array = context.obtainStyledAttributes(attrs, StyleableIds.BlinkLayout_Layout);
         }
         noBlink = array != null ? array.getBoolean(StyleableIds.BlinkLayout_Layout_no_blink, false) : false;
         if (array != null) {
            array.recycle();
         }
      }

      public LayoutParams(ConstraintLayout.LayoutParams source) {
         // noBlink is not set here, so it stays false.
         super(source);
      }
   }

}
