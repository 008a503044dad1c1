/*
 * Shrinks a target view and moves it so it fits, centred, inside an animation area whose top-left
 * is the given point. 200 ms after the 350 ms move ends, it posts FadeOutRunnable on the main
 * thread. The target is held weakly in targetRef for those later steps, and a null point does
 * nothing.
 */
package app.chatroom.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

public class GiftFlyAnimation {
    public Handler handler = new Handler(Looper.getMainLooper());
    public WeakReference<View> targetRef;

    public void animateToPoint(View target, Point point, int windowWidth, int windowHeight, int animWidth, int animHeight) {
        if (point != null) {
            this.targetRef = new WeakReference<>(target);
            int[] location2 = {point.x, point.y};
            // Scale so that the longer side of the animation area is filled.
            float fitSize;
            float baseSize;
            if (animWidth > animHeight) {
                fitSize = ((float) animWidth) * 1.0f;
                baseSize = (float) windowWidth;
            } else {
                fitSize = ((float) animHeight) * 1.0f;
                baseSize = (float) windowHeight;
            }
            // Both axes use one ratio, so the target keeps the window's aspect; a 1080x1920 window
            // and a 540x300 area give 0.5 and an end size of 540x960.
            float ratio = fitSize / baseSize;
            float maxRatio = (float) windowWidth;
            float endWidth = maxRatio * ratio;
            float minRatio = (float) windowHeight;
            float endHeight = ratio * minRatio;
            // The shorter side is centred; in that example y becomes (300 - 960) / 2 + point.y, so
            // point.y - 330.
            if (animWidth > animHeight) {
                location2[1] = (int) ((((float) animHeight) - endHeight) / 2.0f + ((float) location2[1]));
            } else {
                location2[0] = (int) ((((float) animWidth) - endWidth) / 2.0f + ((float) location2[0]));
            }
            float toTransLeft = (float) location2[0];
            float toTransTop = (float) location2[1];
            try {
                // Treats the target as window-sized with the default centre pivot, where scaling
                // shifts the top-left by (1 - scale) * size / 2; subtracting that gives x = 100 -
                // 0.5 * 1080 / 2 = -170 for point.x 100. A collected target throws here and is
                // caught below.
                this.targetRef.get().animate().scaleX(endWidth / maxRatio).scaleY(endHeight / minRatio).translationX(toTransLeft - 0.0f - (1.0f - (endWidth / maxRatio)) * maxRatio / 2.0f).translationY(toTransTop - 0.0f - (1.0f - (endHeight / minRatio)) * minRatio / 2.0f).setDuration(350).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        GiftFlyAnimation.this.handler.postDelayed(new FadeOutRunnable(GiftFlyAnimation.this), 200);
                    }
                }).start();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
