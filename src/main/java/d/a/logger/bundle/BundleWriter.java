/*
 * Maps a Java type name to a ValueSetter that stores a value into an Android Bundle with the
 * matching typed put method. EventProxy looks setters up through the shared INSTANCE by an
 * argument's class name.
 */
package d.a.logger.bundle;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class BundleWriter {

    public static final BundleWriter INSTANCE = new BundleWriter();

    /**
     * Keys are Class.getName() strings in both primitive and boxed forms. A type with no entry
     * gets no setter, so its value is not stored.
     */
    public Map<String, ValueSetter> setters;

    public BundleWriter() {
        setters = new HashMap<>();
        setters.put(int.class.getName(), new IntSetter());
        setters.put(Integer.class.getName(), new IntSetter());
        setters.put(float.class.getName(), new FloatSetter());
        setters.put(Float.class.getName(), new FloatSetter());
        setters.put(boolean.class.getName(), new BooleanSetter());
        setters.put(Boolean.class.getName(), new BooleanSetter());
        setters.put(long.class.getName(), new LongSetter());
        setters.put(Long.class.getName(), new LongSetter());
        setters.put(String.class.getName(), new StringSetter());
    }

    /**
     * EventProxy uses this interface raw, so a value whose type differs from T fails with
     * ClassCastException. Looking setters up by the value's own class keeps value and setter
     * matched.
     */
    public interface ValueSetter<T> {

        void put(Bundle bundle, String key, T value);

    }

    public static class IntSetter implements ValueSetter<Integer> {

        @Override
        public void put(Bundle bundle, String key, Integer value) {
            // This unboxes value, so null would throw NullPointerException; EventProxy passes only
            // non-null values.
            bundle.putInt(key, value);
        }

    }

    public static class BooleanSetter implements ValueSetter<Boolean> {

        @Override
        public void put(Bundle bundle, String key, Boolean value) {
            bundle.putBoolean(key, value);
        }

    }

    public static class FloatSetter implements ValueSetter<Float> {

        @Override
        public void put(Bundle bundle, String key, Float value) {
            bundle.putFloat(key, value);
        }

    }

    public static class LongSetter implements ValueSetter<Long> {

        @Override
        public void put(Bundle bundle, String key, Long value) {
            bundle.putLong(key, value);
        }

    }

    public static class StringSetter implements ValueSetter<String> {

        @Override
        public void put(Bundle bundle, String key, String value) {
            bundle.putString(key, value);
        }

    }
}
