/*
 * Small centered loading dialog. onCreate sets the spinner layout and tints its indeterminate
 * drawable. onAttachedToWindow removes the window background and sizes the window to its content
 * before the base class attaches.
 */
package app.chat.room.push;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.chat.LayoutIds;
import app.chat.ViewIds;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override // android.app.Dialog
    public void onAttachedToWindow() {
        Window window = getWindow();
        // With no background drawable, the default dialog backdrop is not drawn and only the
        // layout shows.
        window.setBackgroundDrawable(null);
        // The window fits the spinner.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centers the wrapped window on screen; the attributes must be written back with
        // setAttributes to take effect.
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        super.onAttachedToWindow();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_chat_loading);
        ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);
        // -1 as an ARGB int is opaque white. SRC_IN keeps the drawable's shape and paints it in
        // that colour.
        progressBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
    }
}
