/*
 * Puts a String array into the Bundle when the bundle is non-null, the key is non-empty and the
 * value is a String[]. GiftLogger reaches it only through valueType stringArray.
 */
package d.a.a0.a.log.writer;

import android.os.Bundle;
import android.text.TextUtils;

public class StringArrayBundleWriter implements BundleWriter {
    @Override
    public void write(Bundle bundle, String key, Object value) {
        if (bundle == null
                || TextUtils.isEmpty(key)
                || value == null
                || !(value instanceof String[])) {
            return;
        }

        bundle.putStringArray(key, (String[]) value);
    }
}
