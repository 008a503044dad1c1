/*
 * Keeps an Android Context, fixed at construction, for later access.
 */
package app.context;

import android.content.Context;

/**
 * Context 的持有类
 */
public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
