package com.brivotec.xrouter.core;

import java.lang.reflect.Method;

import app.intent.builder.ExtraCodecRegistry;

/**
 * Runs the generated binders of the @XPath screens. For a screen class Foo the binder is
 * Foo$$DataBinder, with bindData(Foo, ExtraCodecRegistry), which copies the launching intent's
 * extras into the @XParam fields, and releaseData(Foo, ExtraCodecRegistry), which lets them go.
 *
 * A screen calls invokeBindDataMethod(this, getClass()) in onCreate and
 * invokeReleaseDataMethod(this, getClass()) in onDestroy; bind(target)/release(target) do the same
 * for the target's own class. The binders of the given class and of its superclasses run, from
 * the topmost superclass down, so a screen that extends another screen gets both sets of fields.
 * A class without a binder is skipped.
 */
public final class DataBinder {

    private static final String SUFFIX = "$$DataBinder";

    private DataBinder() {
    }

    public static void bind(Object target) {
        invokeBindDataMethod(target, target.getClass());
    }

    public static void release(Object target) {
        invokeReleaseDataMethod(target, target.getClass());
    }

    public static void invokeBindDataMethod(Object target, Class<?> targetClass) {
        invoke(target, targetClass, "bindData");
    }

    public static void invokeReleaseDataMethod(Object target, Class<?> targetClass) {
        invoke(target, targetClass, "releaseData");
    }

    private static void invoke(Object target, Class<?> targetClass, String methodName) {
        if (target == null || targetClass == null || targetClass == Object.class) {
            return;
        }
        invoke(target, targetClass.getSuperclass(), methodName);
        Class<?> binderClass;
        try {
            binderClass = Class.forName(targetClass.getName() + SUFFIX, true, targetClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            Object binder = binderClass.getDeclaredConstructor().newInstance();
            for (Method method : binderClass.getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.getName().equals(methodName) && params.length == 2
                        && params[0].isAssignableFrom(targetClass)) {
                    method.invoke(binder, target, ExtraCodecRegistry.instance);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(methodName + " failed for " + targetClass.getName(), e);
        }
    }
}
