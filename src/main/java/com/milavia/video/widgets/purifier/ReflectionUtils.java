package com.milavia.video.widgets.purifier;

import java.lang.reflect.Field;


public class ReflectionUtils {

    /**
     * getDeclaredField only sees fields declared on clazz itself, not on its superclasses. A
     * missing name throws NoSuchFieldException.
     */
    public static Object getFieldValue(Class clazz, Object obj, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Object fieldValue;
        Field fieldCount = clazz.getDeclaredField(fieldName);
        fieldCount.setAccessible(true);
        fieldValue = fieldCount.get(obj);
        return fieldValue;
    }


    /**
     * Remove the reference to the enclosing class of the given {@link Object}
     *
     * Sets the synthetic final field {@code this$0} to {@code null}.
     *
     * @param obj the object from which the reference to the enclosing class must be cleared.
     * @throws NoSuchFieldException if no synthetic field can be found.
     */
    public static void clearOuterReference(Object obj) throws NoSuchFieldException {
        nullSyntheticField(obj, null, null);
    }

    private static void nullSyntheticField(Object obj, String fieldType, Class clazz) throws NoSuchFieldException {
        // Without an explicit class, the lookup uses obj's runtime class only.
        if (clazz == null) {
            clazz = obj.getClass();
        }
        if (fieldType == null || fieldType.isEmpty()) {
            fieldType = "this$0";
        }
        Field f = clazz.getDeclaredField(fieldType);
        f.setAccessible(true);
        int mod = f.getModifiers();
        // The field is nulled only when it is both synthetic and final. Any other field with that
        // name is left unchanged without notice.
        if (isSyntheticFinal(mod)) {
            try {
                f.set(obj,null);
            } catch (IllegalAccessException e) {
                // A failed write is logged and not rethrown, so callers cannot tell it was
                // skipped.
                e.printStackTrace();
            }
        }
    }

    private static boolean isSyntheticFinal(int mod) {
        // 0x1000 is the synthetic bit and 0x0010 the final bit. For example, 0x1010 passes but
        // 0x0010 alone fails.
        return (mod & 0x00001010) == 0x00001010;
    }

}
