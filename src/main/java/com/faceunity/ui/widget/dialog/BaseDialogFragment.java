/*
 * Base for dialog fragments whose subclasses supply the content view and size. onCreateView takes
 * the subclass's view, then removes the dialog's title, padding and background and centers its
 * window at the size from getWidth and getHeight, which default to wrap content.
 */
package com.faceunity.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;


/**
 * <p>dialog基类</p>
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Called first in onCreateView; its result is returned unchanged as the fragment's view.
     */
    public abstract View createDialogView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = createDialogView(inflater, container);
        // getDialog is null when the fragment is not shown as a dialog, so the view is then
        // returned with no window changes.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features must be requested before the dialog's content is set, which is why
            // this is done here.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//消除Dialog默认标题
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);//消除内边距
                window.setBackgroundDrawableResource(android.R.color.transparent);//设置透明背景
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Size comes from the overridable getters, so subclasses change it without
                // touching this window code.
                layoutParams.width = getWidth();
                layoutParams.height = getHeight();
                window.setAttributes(layoutParams);
            }
        }
        return rootView;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
