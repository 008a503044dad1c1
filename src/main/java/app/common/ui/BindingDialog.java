/*
 * Dialog that shows a prepared ViewBinding and sizes its window from a DialogConfig. The style
 * goes to the constructor. onCreate sets the binding root as content and then calls the optional
 * onBind with the binding and the dialog. onAttachedToWindow applies width, wrap-content height,
 * gravity and cancelability, then posts HeightLimiter to cap the height once layout is done.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class BindingDialog<T extends ViewBinding> extends Dialog {
    public final T binding;
    public final DialogConfig config;
    public final Function2<T, DialogInterface, Unit> onBind;

    // Caps the window height at the configured maximum once the content has been laid out
    static final class HeightLimiter implements Runnable {
        final BindingDialog dialog;

        HeightLimiter(BindingDialog bindingDialog) {
            this.dialog = bindingDialog;
        }

        @Override
        public final void run() {
            View root = this.dialog.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            int height = root.getHeight();
            BindingDialog bindingDialog = this.dialog;
            DialogConfig dialogConfig = bindingDialog.config;
            int configHeight = dialogConfig.height;
            // A config height of zero or less, which includes WRAP_CONTENT and MATCH_PARENT,
            // disables the cap. For example, a limit of 800 px with 1000 px of content sets the
            // window to 800 px, while 600 px of content is left as it is.
            if (1 <= configHeight && height > configHeight) {
                int configWidth = dialogConfig.width;
                Window window = bindingDialog.getWindow();
                if (window != null) {
                    Intrinsics.checkNotNullExpressionValue(window, "this");
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // The width is reapplied together with the height so that both come from the
                    // config.
                    attributes.width = configWidth;
                    attributes.height = configHeight;
                    window.setAttributes(attributes);
                }
            }
        }
    }

    public BindingDialog(Context context, T t, Function2<? super T, ? super DialogInterface, Unit> function2, DialogConfig dialogConfig) {
        super(context, dialogConfig.style);
        this.binding = t;
        // A function that accepts a supertype of T can be held as taking T, because it is only
        // ever called with this binding.
        this.onBind = (Function2<T, DialogInterface, Unit>) (Function2) function2;
        this.config = dialogConfig;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            Intrinsics.checkNotNullExpressionValue(window, "this");
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = this.config.width;
            // The window starts sized to its content, and HeightLimiter may clamp it later.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = this.config.gravity;
            window.setAttributes(attributes);
            View decorView = window.getDecorView();
            // Removing the decor view's padding lets the content span the whole configured width,
            // with no inset.
            decorView.setPaddingRelative(0, 0, 0, 0);
        }
        // One flag controls both back-button cancel and cancel on outside touch.
        setCancelable(this.config.cancelable);
        setCanceledOnTouchOutside(this.config.cancelable);
        // Posting defers the check until the root has been measured. Read here, getHeight() would
        // still be 0.
        this.binding.getRoot().post(new HeightLimiter(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.binding.getRoot());
        Function2<T, DialogInterface, Unit> onBind = this.onBind;
        if (onBind != null) {
            // onBind runs after setContentView, so the binding's views are attached when it fills
            // them.
            onBind.invoke(this.binding, this);
        }
    }
}
