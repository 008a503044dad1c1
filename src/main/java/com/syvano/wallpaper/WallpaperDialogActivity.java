package com.syvano.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.milavia.video.R;
import com.syvano.ConfirmDialog;

/**
 * Opened over the home screen right after the video wallpaper is set: asks whether a double tap
 * on the wallpaper should open the app (the WallpaperRecordConfig shortcut), then closes.
 */
public class WallpaperDialogActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, WallpaperDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfirmDialog dialog = ConfirmDialog.create(this, R.string.yes, R.string.no, R.string.wallpaper_double_tap_tips)
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        WallpaperRecordConfig.getInstance().setComponentEnabled(true);
                    }

                    @Override
                    public void onCancel() {
                        WallpaperRecordConfig.getInstance().setComponentEnabled(false);
                    }
                });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }
}
