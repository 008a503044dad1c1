/*
 * A process-wide map from bridge name to that bridge class's callable methods, keyed by method
 * name. register fills one entry per name by scanning the bridge's public methods for those taking
 * exactly (JSONObject, JsCallback), and JsBridgeChromeClient reads the map to dispatch prompt
 * calls. Entries are never removed, and a later register under an existing name is ignored.
 */
package app.webview.jsbridge;

import android.text.TextUtils;

import app.common.log.DebugLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Js方法注册表
 */

public final class JsMethodRegistry {

    public static final Map<String, HashMap<String, Method>> registry = new HashMap<>();

    public static void register(String jsBridgeName, JsBridge jsBridge) {
        if (TextUtils.isEmpty(jsBridgeName) || registry.containsKey(jsBridgeName) || jsBridge == null) {
            return;
        }
        try {
            DebugLog.log("### register class : " + jsBridge.getClass().getName());
            Class clazz = jsBridge.getClass();
            HashMap<String, Method> methods = new HashMap<>();
            for (Method method : clazz.getMethods()) {
                // The modifiers must equal PUBLIC exactly, so public methods that are also static,
                // final or synchronized are skipped.
                if (method.getModifiers() != Modifier.PUBLIC) {
                    // 只能注册public方法
                    continue;
                }
                String methodName = method.getName();
                if (methodName == null) {
                    continue;
                }

                Class<?>[] parameters = method.getParameterTypes();
                // Parameter classes are compared by identity, so a method declared with a subtype
                // of either parameter type does not match.
                if (parameters == null || parameters.length != 2 || parameters[0] != JSONObject.class || parameters[1] != JsCallback.class) {
                    continue;
                }

                methods.put(methodName, method);
            }
            // Even an empty map is stored, and it blocks any later registration under this name.
            registry.put(jsBridgeName, methods);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
