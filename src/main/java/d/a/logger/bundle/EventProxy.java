/*
 * Turns calls on annotated interfaces into analytics events. createProxy returns one cached
 * dynamic proxy per interface, and each proxy routes calls to this single handler. invoke takes
 * the event name from @Event, fills a Bundle from @EventParam arguments through BundleWriter,
 * sends it with Analytics.logEvent and logs a debug line. invoke returns null on every path.
 */
package d.a.logger.bundle;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.event.Analytics;
import d.a.logger.annotation.Event;
import d.a.logger.annotation.EventParam;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class EventProxy implements InvocationHandler {

    public Map<Class, Object> proxies;

    public static final EventProxy INSTANCE = new EventProxy();

    public EventProxy() {
        proxies = new HashMap<>();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {

        String eventName = null;
        Event event = method.getAnnotation(Event.class);
        if (event != null) {
            eventName = event.value();
        }

        // Methods without @Event, or with an empty name, are ignored and nothing is logged.
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }

        Bundle bundle = new Bundle();
        StringBuilder msg = null;

        // No-argument methods log Bundle.EMPTY instead of the new bundle.
        if (args == null || args.length == 0) {
            Analytics.getInstance().logEvent(eventName, Bundle.EMPTY);
            msg = new StringBuilder().
                    append("post event: name: ").append(eventName);
        } else {
            Annotation[][] paramAnnotationArr =
                    method.getParameterAnnotations();
            // If the annotation rows and arguments differ in count, no parameters are read, but
            // the event is still logged with an empty bundle.
            if (paramAnnotationArr.length == args.length) {
                for (int paramIndex = 0; paramIndex <
                        paramAnnotationArr.length; paramIndex++) {
                    Annotation[] paramAnnotations =
                            paramAnnotationArr[paramIndex];
                    // 参数只允许有一个注解参数
                    if (paramAnnotations == null ||
                            paramAnnotations.length != 1) {
                        continue;
                    }
                    Annotation annotation = paramAnnotations[0];
                    if (annotation instanceof EventParam) {
                        EventParam eventParam = (EventParam) annotation;
                        Object value = args[paramIndex];
                        String key = eventParam.value();
                        String type = eventParam.type();
                        // Only non-null values with a non-empty key and type "baseValue" are
                        // written; anything else is skipped silently.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(type)
                                && value != null && type.equals("baseValue")) {
                            // The lookup uses the runtime class name, so a primitive int argument
                            // arrives boxed and matches the java.lang.Integer entry, while
                            // unlisted types such as Double are dropped. For example,
                            // @EventParam("id") with 5 ends in putInt("id", 5).
                            BundleWriter.ValueSetter setter = BundleWriter.INSTANCE.setters
                                    .get(value.getClass().getName());
                            if (setter != null) {
                                setter.put(bundle, key, value);
                            }
                        }
                    }
                }
            }

            Analytics.getInstance().logEvent(eventName, bundle);
            msg = new StringBuilder().
                    append("post event: name: ").append(eventName).
                    append("\nparam: ").append(bundle);

        }

        Log.d("LogSdk", msg.toString());

        return null;
    }

    /**
     * A non-interface class yields null, since Proxy implements only interfaces. The first proxy
     * built for an interface is reused on later calls.
     */
    public <E> E createProxy(Class<E> cls) {
        if (!cls.isInterface()) {
            return null;
        }

        Object proxy = proxies.get(cls);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls},
                    this);
            proxies.put(cls, proxy);
        }
        return (E) proxy;
    }
}
