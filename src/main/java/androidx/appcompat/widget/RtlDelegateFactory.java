package androidx.appcompat.widget;

import android.app.Activity;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.UIAppCompatDelegate;

/**
 * Supplies the AppCompat delegate of an activity while the UI language is right-to-left
 * (registered with InflaterDelegate); returning null keeps the standard delegate.
 */
public interface RtlDelegateFactory {
    UIAppCompatDelegate createDelegate(Activity activity, AppCompatCallback callback);
}
