package com.sackcentury.lottie;

import android.util.Log;

import com.airbnb.lottie.f.c_2;
import com.airbnb.lottie.f_2;

import java.lang.reflect.Field;

public class AnimatorRunningHelper {

    /**
     * Uses reflection to set the "running" field of the object held in the drawable's "animator"
     * field. Logs and returns when either field is missing.
     */
    public static void forceRunning(f_2 lottieDrawable) {

        Class clazz = lottieDrawable.getClass();
        Field animatorField = null;

        // Also searches superclasses, because getDeclaredField ignores inherited fields. Object
        // itself is never searched.
        do {
            try {
                animatorField = clazz.getDeclaredField("animator");
            } catch (NoSuchFieldException e) {
                com.google.a.a.a.a.a.a_2.a(e);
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
            animatorField.setAccessible(true);
            try {
                c_2 animator = (c_2)animatorField.get(lottieDrawable);
                // Looked up on the animator's runtime class only.
                Field isRunning = animator.getClass().getDeclaredField("running");
                isRunning.setAccessible(true);
                isRunning.set(animator, true);
            } catch (IllegalAccessException e) {
                com.google.a.a.a.a.a.a_2.a(e);
                Log.e("", "### NoSuchFieldException animator ");
            }
        } catch (NoSuchFieldException e) {
            com.google.a.a.a.a.a.a_2.a(e);
            Log.e("", "### NoSuchFieldException isRunning ");
        }

    }

}
