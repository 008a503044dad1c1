package alaska.debug;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Secret tap counter that opens the debug settings after ten quick taps on a hidden view (see
 * SecretTapListener). Only an enabled binder attaches the listener; both screens that own one
 * build it disabled, so the debug panel stays closed in this build.
 */
public class ViewClickBinder {

    public final WeakReference<Context> contextRef;
    public final boolean enabled;
    public int clickCount;
    public long firstClickTime;
    public long lastClickTime;

    public ViewClickBinder(Context context, boolean enabled) {
        this.contextRef = new WeakReference<>(context);
        this.enabled = enabled;
    }

    public void bind(View view) {
        if (enabled && view != null) {
            view.setOnClickListener(new SecretTapListener(this, view));
        }
    }
}
