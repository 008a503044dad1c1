/*
 * Strategy for writing one typed value under a key into an analytics Bundle; every implementation
 * shown ignores input it cannot handle.
 */
package d.a.a0.a.log.writer;

import android.os.Bundle;

public interface BundleWriter {
    void write(Bundle bundle,String key,Object value);
}
