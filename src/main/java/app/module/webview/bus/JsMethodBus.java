package app.module.webview.bus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of the screens that answer web-page calls: register(receiver) records each @JsMethod
 * method of the receiver under its name, and the web bridge (BaseBridge.invokeJsMethod) calls the
 * method of that name on every registered receiver. Screens unregister when they close.
 */
public final class JsMethodBus {
    public static final JsMethodBus instance = new JsMethodBus();

    /** receiver -> (js name -> method) */
    public final Map<Object, Map<String, Method>> bridges = new LinkedHashMap<>();

    public static JsMethodBus getInstance() {
        return instance;
    }

    public void register(Object receiver) {
        if (receiver == null || bridges.containsKey(receiver)) {
            return;
        }
        Map<String, Method> methods = new HashMap<>();
        for (Method method : receiver.getClass().getMethods()) {
            JsMethod jsMethod = method.getAnnotation(JsMethod.class);
            if (jsMethod != null) {
                methods.put(jsMethod.name(), method);
            }
        }
        bridges.put(receiver, methods);
    }

    public void unregister(Object receiver) {
        bridges.remove(receiver);
    }
}
