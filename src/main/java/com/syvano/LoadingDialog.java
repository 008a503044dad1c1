package com.syvano;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small dark loading dialog of the short-video screens: a spinner with a message, and a
 * percentage once setProgress is called (e.g. while a video is composed or downloaded).
 */
public class LoadingDialog extends Dialog {
    private final String message;
    private TextView messageView;
    private int progress = -1;

    private LoadingDialog(Context context, String message) {
        super(context);
        this.message = message == null ? "" : message;
    }

    public static LoadingDialog create(Context context, String message) {
        return create(context, message, true);
    }

    public static LoadingDialog create(Context context, String message, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context, message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getContext().getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xCC000000);
        root.addView(new ProgressBar(getContext()));
        messageView = new TextView(getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding / 2, 0, 0);
        root.addView(messageView);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        updateText();
    }

    /** Shows the progress in percent (0..100) after the message. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        updateText();
    }

    private void updateText() {
        if (messageView == null) {
            return;
        }
        messageView.setText(progress >= 0 ? message + " " + progress + "%" : message);
    }
}
