/*
 * Two-button confirmation dialog that shows one message. Yes runs the optional OnConfirmListener
 * and then dismisses, while cancel only dismisses. onAttachedToWindow adjusts the window layout
 * and background before the base class attaches.
 */
package chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.resource.string.LayoutIds;
import app.resource.string.ViewIds;

public class SimpleDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is centered and sized to its content.
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // A fully transparent background replaces the default window background, so only the
        // layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        super.onAttachedToWindow();
    }

    /**
     * messageRes is the string resource id of the message.
     */
    public SimpleDialog(@NonNull Context context, OnConfirmListener onConfirmListener, @StringRes int messageRes) {
        // Theme id 0 selects the context's default dialog theme.
        super(context, 0);
        setContentView(LayoutIds.ui_layout_simple_dialog);
        TextView textView = (TextView) findViewById(ViewIds.title);
        // Text size is forced to 14sp, overriding the value in the layout.
        textView.setTextSize(14.0f);
        textView.setText(messageRes);
        // Both button listeners get this same dialog instance so they can dismiss it.
        findViewById(ViewIds.tv_yes).setOnClickListener(new ConfirmClickListener(this, onConfirmListener));
        findViewById(ViewIds.tv_cancel).setOnClickListener(new DismissClickListener(this));
    }
}
