/*
 * Uses reflection to set the private running flag of the LottieValueAnimator held by a
 * LottieDrawable. The animator field is looked up by name through the drawable's class chain, and
 * the flag is then set on that animator. Any lookup failure is logged, and the drawable is left
 * unchanged.
 */
package com.sackcentury.lottie;

import android.util.Log;

import java.lang.reflect.Field;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.LottieValueAnimator;
public class AnimatorRunningHelper {

    public static void forceRunning(LottieDrawable lottieDrawable) {

        Class clazz = lottieDrawable.getClass();
        Field animatorField = null;

        // getDeclaredField sees only fields declared on that exact class, so the search walks up
        // from the runtime class and stops before Object.
        do {
            try {
                animatorField = clazz.getDeclaredField("animator");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            if (animatorField != null){
                break;
            }
            Log.e("", "### find class : " + clazz.getCanonicalName());
            clazz =  clazz.getSuperclass();

        } while (clazz != Object.class);


        if (animatorField == null) {
            Log.e("", "### no animator field found from " + lottieDrawable.getClass().getCanonicalName());
            return;
        }

        try {
            // Both fields are private, so access must be enabled before get or set.
            animatorField.setAccessible(true);
            try {
                LottieValueAnimator animator = (LottieValueAnimator)animatorField.get(lottieDrawable);
                // The running field is looked up only on the animator's runtime class; if it is
                // missing there, the outer catch logs the failure.
                Field isRunning = animator.getClass().getDeclaredField("running");
                isRunning.setAccessible(true);
                isRunning.set(animator, true);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                Log.e("", "### NoSuchFieldException animator ");
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            Log.e("", "### NoSuchFieldException isRunning ");
        }

    }

}
