/*
 * Shows toasts centred on screen using a custom layout, with the message in its TextView. Every
 * show variant ends in showToast(Context, String, int), which ignores a null context and blank
 * messages. Resource-id variants resolve their text through the application context, not the
 * passed one. A view held in the cache is reused once before a fresh one is inflated.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.parser.AppUtils;
import app.resid.IdRes2;
import app.resid.LayoutRes2;
import d.a.n1.resource.ResourceProvider;

import java.util.Objects;

/**
 * 使用自定义布局显示Toast
 */
public final class ToastUtils {


    /**
     * Only key 1 is used; a view found there is removed when taken, so it backs at most one toast.
     */
    public static final SparseArray<View> toastViewCache = new SparseArray<>();

    /**
     * 显示一个短的提示
     *
     * @param message
     */
    public static void showShort(@NonNull final Context context, @StringRes int message) {
        // Throws if ResourceProvider has no holder, before any text is resolved. The show(int)
        // overloads skip this check.
        Objects.requireNonNull(ResourceProvider.getInstance().holder);
        String msg = AppUtils.getAppContext().getString(message);
        showToast(context, msg, android.widget.Toast.LENGTH_SHORT);
    }

    /**
     * 显示一个长的提示
     *
     * @param message
     */
    public static void showLong(@NonNull final Context context, @StringRes int message) {
        Objects.requireNonNull(ResourceProvider.getInstance().holder);
        String msg = AppUtils.getAppContext().getString(message);
        showToast(context, msg, android.widget.Toast.LENGTH_LONG);
    }

    /**
     * 显示一个自定义布局的toast
     *
     * @param message
     * @param duration
     */
    public static void showToast(@NonNull final Context context, String message, int duration) {
        if (context != null) {
            // Empty, null or whitespace-only text shows nothing.
            if (!TextUtils.isEmpty(message) && (message == null || message.trim().length() != 0)) {

                final Toast toast = new Toast(context);
                toast.setDuration(duration);

                toast.setGravity(Gravity.CENTER, 0, 0);

                //优先复用缓存的view，没有则重新创建
                View toastView = toastViewCache.get(1);
                if (toastView == null) {
                    // The view is inflated with no parent, since the Toast takes it as its own
                    // view.
                    toastView = LayoutInflater.from(context).inflate(LayoutRes2.toast_custom_layout, null);
                } else {
                    toastViewCache.remove(1);
                }

                // The layout must contain toast_tv; otherwise findViewById returns null and
                // setText throws.
                TextView tvToast = toastView.findViewById(IdRes2.toast_tv);
                tvToast.setText(message);

                // 设置view
                toast.setView(toastView);

                toast.show();
            }
        }
    }

    /**
     * Shows a short toast of the string resource.
     */
    public static void show(@NonNull final Context context, @StringRes int message) {
        showToast(context, AppUtils.getAppContext().getString(message), Toast.LENGTH_SHORT);
    }

    /**
     * Shows a short toast of the text.
     */
    public static void show(@NonNull final Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * The duration is passed straight to Toast, for example Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void show(@NonNull final Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    public static void showText(@NonNull final Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    public static void showMessage(@NonNull final Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Shows a short toast of the string resource.
     */
    public static void showMessage(@NonNull final Context context, @StringRes int message) {
        show(context, message);
    }

    /**
     * Shows a short toast of the string resource.
     */
    public static void showToast(@NonNull final Context context, @StringRes int message) {
        show(context, message);
    }
}
