/*
 * Permission dialog that, after the base view setup in initViews, sets its logo to the drawable
 * held in iconRes.
 */
package app.ui.permission;

import android.content.Context;

import androidx.annotation.DrawableRes;

import d.a.l1.permission2.PermissionDialog;

public class CameraPermissionDialog extends PermissionDialog {
    @DrawableRes
    public int iconRes;

    public CameraPermissionDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        logoView.setImageResource(this.iconRes);
    }
}
