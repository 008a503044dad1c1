/*
 * Puts a Boolean into the Bundle and silently skips a null bundle, empty key, null value or
 * non-Boolean value. A primitive true arrives boxed, so the instanceof test is what admits it.
 */
package d.a.a0.a.log.writer;

import android.os.Bundle;
import android.text.TextUtils;

public class BooleanBundleWriter implements BundleWriter {
    @Override
    public void write(Bundle bundle, String key, Object value) {
        if (bundle == null
                || TextUtils.isEmpty(key)
                || value == null
                || (value.getClass() != boolean.class && !(value instanceof Boolean))) {
            return;
        }

        bundle.putBoolean(key, (Boolean) value);
    }
}
