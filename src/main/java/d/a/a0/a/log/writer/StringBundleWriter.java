/*
 * Puts a String into the Bundle and skips a null bundle or empty key. The instanceof test also
 * rejects null, so no separate null check is needed.
 */
package d.a.a0.a.log.writer;

import android.os.Bundle;
import android.text.TextUtils;

public class StringBundleWriter implements BundleWriter {
    @Override
    public void write(Bundle bundle, String key, Object value) {
        if (bundle == null
                || TextUtils.isEmpty(key)
                || !(value instanceof String)) {
            return;
        }

        bundle.putString(key, (String) value);
    }
}
