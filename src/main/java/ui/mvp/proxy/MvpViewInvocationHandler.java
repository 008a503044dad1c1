/*
 * InvocationHandler for dynamic proxies that stand in for an absent MVP view: each call is logged
 * by method name and returns a default value picked by the method's return type. Primitives get
 * zero or false, String gets an empty string, and any other type, including void, gets null from
 * the map lookup.
 */
package ui.mvp.proxy;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.common.util.CommonUtils;

public class MvpViewInvocationHandler implements InvocationHandler {

    /**
     * Read-only map from return type to default result; the wrapper is unmodifiable, so entries
     * cannot be added at runtime.
     */
    public static final Map<Class<?>, Object> DEFAULT_VALUES;

    static {
        final Map<Class<?>, Object> aMap = new HashMap<Class<?>, Object>() {{
            put(boolean.class, false);
            put(byte.class, (byte) 0);
            put(char.class, '\0');
            put(double.class, 0D);
            put(float.class, 0F);
            put(int.class, 0);
            put(long.class, 0L);
            put(short.class, (short) 0);
            put(String.class, "");
        }};
        DEFAULT_VALUES = Collections.unmodifiableMap(aMap);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Log.e("", CommonUtils.newStringBuilderFrom("### MvpViewInvocationHandler invoke -> ")
                .append(method.getName()).toString());
        Class<?> returnType = method.getReturnType();
        // Only the exact types in the map match, so a method returning Integer, List or any
        // interface yields null; a primitive method never gets null, because every primitive type
        // is listed.
        return DEFAULT_VALUES.get(returnType);
    }

}
