/*
 * Shows a menu dialog pinned to the bottom of the screen, spanning its full width, with three
 * choices and a close button; each choice calls the matching MenuListener method. Callers build it
 * with create, attach a listener through the chainable setListener, then show it. onCreate
 * inflates the layout, sizes and animates the window, and only then wires the click handlers.
 * Every tap, on a choice or on the close image, ends by dismissing the dialog through DialogUtils.
 */
package com.milavia.video.mvp.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.milavia.video.R;
import com.brivotec.utils.dialog.DialogUtils;

public class MainMenuDialog extends Dialog {

    /**
     * Callback for the three menu choices; the matching method runs once per tap, just before the
     * dialog is dismissed.
     */
    public interface MenuListener {

        void onVideoSelected();

        void onCameraSelected();

        void onWallpaperSelected();

    }

    /**
     * May stay null; each handler checks it, so taps still dismiss the dialog when no listener is
     * set.
     */
    private MenuListener listener;

    private MainMenuDialog(Context context) {
        super(context, R.style.share_dialog_style);
    }

    /**
     * Takes an Activity rather than any Context, so the dialog is always built on an activity.
     */
    public static MainMenuDialog create(Activity context) {
        return new MainMenuDialog(context);
    }

    /**
     * Must run after setContentView, because each findViewById looks inside the inflated dialog
     * layout.
     */
    private void bindClickListeners() {
        findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dismiss((DialogInterface) MainMenuDialog.this);
            }
        });
        findViewById(R.id.camera_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss, so it is called while the dialog is still
                // showing.
                if (listener != null) {
                    listener.onCameraSelected();
                }
                DialogUtils.dismiss((DialogInterface) MainMenuDialog.this);
            }
        });

        findViewById(R.id.video_wapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVideoSelected();
                }
                DialogUtils.dismiss((DialogInterface) MainMenuDialog.this);
            }
        });

        findViewById(R.id.wallpaper_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWallpaperSelected();
                }
                DialogUtils.dismiss((DialogInterface) MainMenuDialog.this);
            }
        });
    }

    /**
     * Returns this so calls can be chained; the handlers read the field at click time, so a
     * listener set after show still takes effect.
     */
    public MainMenuDialog setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_menu);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with full width and content height makes the dialog a strip across
            // the bottom of the screen, as tall as its content.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.BottomDialogsAnimation);
        }
        bindClickListeners();
    }
}
