/*
 * Maps bridge names to their callable methods and invokes them for URIs sent from page JavaScript.
 * register scans a bridge class once per name. callJavaMethod parses a URI whose host is the
 * bridge name, path the method name, port the callback id and query the JSON arguments, then
 * invokes the method reflectively on the given bridge. The registry is static and shared by all
 * bridges.
 */
package com.brivotec.jsbridge;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final public class JsBridgeDispatcher {
    private volatile static boolean debugEnabled = false;
    private final static Map<String, HashMap<String, Method>> registry = new HashMap<String, HashMap<String, Method>>();

    @SuppressWarnings("all")
    public static String callJavaMethod(BaseJsBridge bridge, String uri) {
        String sourceName = "";
        String methodName = "";
        String args = "{}";
        String bridgeName = "";
        if (!TextUtils.isEmpty(uri) && (uri.startsWith("NDB") || uri.startsWith("ndb"))) {
            Uri _uri = Uri.parse(uri);
            sourceName = _uri.getHost();
            args = TextUtils.isEmpty(_uri.getQuery()) ? "{}" : _uri.getQuery();
            // Without a port getPort gives -1, so bridgeName becomes "-1", which isValidBridgeName
            // still accepts.
            bridgeName = "" + _uri.getPort();
            String pname = _uri.getPath();
            if (!TextUtils.isEmpty(pname)) {
                methodName = pname.replace("/", "");
            }
        } else {
            logDebug("### wrong JSBridge protocol : " + uri);
        }
        logDebug("### callJavaMethod uri : " + uri);
        if (!registry.containsKey(sourceName)) {
            logDebug("### callJavaMethod not found bridge : " + sourceName);
            return null;
        }
        HashMap<String, Method> methods = registry.get(sourceName);
        if (methods == null || methods.size() == 0 || !methods.containsKey(methodName)) {
            return null;
        }

        Method method = methods.get(methodName);
        logDebug("### callJavaMethod method : " + method);
        if (method != null && bridge != null) {
            try {
                logDebug("### invoke java method : " + method.getName() + ", bridge : " + bridge);
                // The method map comes from the first bridge registered under sourceName, but the
                // call runs on the bridge passed in.
                if (isValidBridgeName(bridgeName)) {
                    method.invoke(bridge, new JSONObject(args), new JsCallback(bridge.getWebView(), bridgeName));
                } else {
                    method.invoke(bridge, new JSONObject(args), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private static HashMap<String, Method> scanMethods(Class clazz) {
        HashMap<String, Method> methodHashMap = new HashMap<String, Method>();
        for (Method mm : clazz.getMethods()) {
            // Exact equality excludes public methods that are also static, final or synchronized;
            // getMethods includes inherited ones, and only (JSONObject, JsCallback) signatures are
            // kept, keyed by name.
            if (mm.getModifiers() == Modifier.PUBLIC) {
                String name = mm.getName();
                if (name != null) {
                    Class[] ps = mm.getParameterTypes();
                    if (ps != null && ps.length == 2 && ps[0] == JSONObject.class && ps[1] == JsCallback.class) {
                        methodHashMap.put(name, mm);
                    }
                }
            }
        }
        return methodHashMap;
    }

    public static void register(String name, BaseJsBridge bridge) {
        if (!TextUtils.isEmpty(name) && !registry.containsKey(name) && bridge != null) {
            try {
                logDebug("### register class : " + bridge.getClass().getName());
                registry.put(name, scanMethods(bridge.getClass()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isValidBridgeName(String bridgeName) {
        // Rejects an empty id and the literal "null", which JsCallback also treats as having no
        // callback.
        return !TextUtils.isEmpty(bridgeName) && !"null".equalsIgnoreCase(bridgeName);
    }

    private static void logDebug(String msg) {
        if (debugEnabled) {
            Log.e("JSBridge", msg);
        }
    }
}
