package com.brivotec.utils;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Drops a fragment's references to its views when its view hierarchy is destroyed: every
 * non-static, non-final field holding a View, declared in the fragment's own classes, is set to
 * null so the old hierarchy can be collected while the fragment lives on.
 */
public final class ViewUnbinder {

    private ViewUnbinder() {
    }

    public static void unbind(Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> cls = target.getClass(); cls != null && !cls.getName().startsWith("android"); cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
