/*
 * Implements the GiftLogEvent interface through a dynamic proxy. Calling a method on giftLogEvent
 * routes into invoke, which reads the method's LogEvent name. It copies each LogParam-annotated
 * argument into a Bundle through a writer chosen by type, posts the event to Analytics, then logs
 * it to Logcat. Methods without a non-empty event name are ignored, and every proxied call returns
 * null.
 */
package d.a.a0.a.log;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.event.Analytics;
import d.a.a0.a.log.writer.BooleanBundleWriter;
import d.a.a0.a.log.writer.BundleWriter;
import d.a.a0.a.log.writer.IntBundleWriter;
import d.a.a0.a.log.writer.StringArrayBundleWriter;
import d.a.a0.a.log.writer.StringBundleWriter;

import com.brivotec.gift.sdk.log.GiftLogEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawTypes"})
public class GiftLogger implements InvocationHandler {
    public GiftLogEvent giftLogEvent;

    // Writers are keyed by class name, plus the custom key stringArray. A String[] argument's
    // class name never equals stringArray, so that writer is reached only through an explicit
    // valueType.
    public Map<String, BundleWriter> writers = new HashMap<>();

    public static final GiftLogger instance = new GiftLogger();

    public GiftLogger(){
        Class[] classes = {GiftLogEvent.class};
        this.giftLogEvent = (GiftLogEvent) Proxy.newProxyInstance(GiftLogger.class.getClassLoader(), classes, this);
        writers.put("stringArray",new StringArrayBundleWriter());
        // Both primitive and boxed names are registered. A runtime argument is always boxed, so
        // runtime lookups hit the boxed entries, and the primitive names serve explicit valueType
        // values such as int.
        writers.put(boolean.class.getName(),new BooleanBundleWriter());
        writers.put(Boolean.class.getName(),new BooleanBundleWriter());
        writers.put(int.class.getName(),new IntBundleWriter());
        writers.put(Integer.class.getName(),new IntBundleWriter());
        writers.put(String.class.getName(),new StringBundleWriter());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {

        LogEvent logEvent = method.getAnnotation(LogEvent.class);

        String eventName = null;
        if (logEvent != null) {
            eventName = logEvent.name();
        }

        if (TextUtils.isEmpty(eventName)) {
            return null;
        }

        // With no arguments, the event is posted with an empty Bundle and no parameter lookup
        // takes place.
        if (args == null || args.length == 0) {
            Analytics.getInstance().logEvent(eventName, Bundle.EMPTY);
            Log.d("GiftLogger", "post event: name: " + eventName);
            return null;
        }

        Annotation[][] parameterAnnotationArray = method.getParameterAnnotations();
        Bundle bundle = new Bundle();

        // Parameters are read only when the annotation and argument counts match; otherwise the
        // event is still posted with an empty bundle.
        if (parameterAnnotationArray.length == args.length) {

            for (int i = 0; i < parameterAnnotationArray.length; i++) {
                Annotation[] annotations = parameterAnnotationArray[i];
                // A parameter is read only when it carries exactly one annotation and that
                // annotation is LogParam; parameters with none or several are skipped.
                if (annotations == null || annotations.length != 1) {
                    continue;
                }

                Annotation annotation = annotations[0];
                if (annotation instanceof LogParam) {

                    Object object = args[i];
                    LogParam param = (LogParam) annotation;
                    String key = param.key();
                    String valueType = param.valueType();

                    // Pick the writer by the value's runtime type unless a type is declared
                    BundleWriter bundleWriter;
                    // Example: an int argument arrives boxed, so baseValue looks up
                    // java.lang.Integer and IntBundleWriter stores it. A null argument, or a type
                    // with no registered writer such as a long, is dropped.
                    if ("baseValue".equals(valueType)) {
                        bundleWriter = object != null ? writers.get(object.getClass().getName()) : null;
                    } else {
                        bundleWriter = writers.get(valueType);
                    }

                    if (bundleWriter != null) {
                        bundleWriter.write(bundle, key, object);
                    }
                }
            }
        }

        Analytics.getInstance().logEvent(eventName, bundle);

        StringBuilder logText = new StringBuilder();
        logText.append("post event: name: ");
        logText.append(eventName);
        logText.append("\n");

        logText.append("param: ");
        logText.append(bundle);

        Log.d("GiftLogger", logText.toString());

        return null;
    }

}
