/*
 * Hook that inspects a push's string map and reports a boolean verdict.
 */
package app.push;

import android.content.Context;

import java.util.Map;

public interface Interceptor2 {
    boolean intercept(Context context, Map<String, String> data);
}
