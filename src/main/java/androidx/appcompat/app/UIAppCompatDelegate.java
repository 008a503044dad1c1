package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

/**
 * The app's AppCompat delegate: AppCompat's own delegate implementation, opened up (it is
 * package-private) so the app can hand it out from LocalizeAppCompatActivity.getDelegate() and
 * subclass it to change how views are inflated (AlaskaRTLInflaterFactory swaps in RTL pagers).
 */
public class UIAppCompatDelegate extends AppCompatDelegateImpl {

    public UIAppCompatDelegate(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
    }

    public UIAppCompatDelegate(Context context, Window window, AppCompatCallback callback) {
        super(context, window, callback);
    }

    /** The standard delegate for an activity. */
    public static UIAppCompatDelegate create(Activity activity, AppCompatCallback callback) {
        return new UIAppCompatDelegate(activity, callback);
    }
}
