/*
 * Puts an Integer into the Bundle and does nothing for a null bundle, an empty key, or a null or
 * non-Integer value, so a Long or Short argument is not written.
 */
package d.a.a0.a.log.writer;

import android.os.Bundle;
import android.text.TextUtils;

public class IntBundleWriter implements BundleWriter {
    @Override
    public void write(Bundle bundle, String key, Object value) {
        if (bundle == null
                || TextUtils.isEmpty(key)
                || value == null
                || (int.class != value.getClass() && !(value instanceof Integer))) {
            return;
        }

        bundle.putInt(key, (Integer) value);
    }
}
