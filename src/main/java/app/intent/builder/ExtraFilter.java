/*
 * Single-method check that decides, true or false, whether an Intent passes.
 */
package app.intent.builder;

import android.content.Intent;

public interface ExtraFilter {
    boolean accept(Intent intent);
}
