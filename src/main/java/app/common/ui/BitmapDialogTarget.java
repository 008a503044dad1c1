/*
 * Turns a loaded image into a guide dialog held by a shared holder. The holder's guideDialog field
 * is shared state: while the stored dialog is showing, later loads create nothing.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import app.links.target.DrawableTarget;

import com.bumptech.glide.request.transition.Transition;
public final class BitmapDialogTarget extends DrawableTarget {
    public final LiveGuideDialogHolder host;
    public final Context context;

    /**
     * The resource is cast to Bitmap, so the load must deliver a Bitmap; any other type throws
     * ClassCastException.
     */
    @Override public void onResourceReady(Object _resource, Transition transition) {
        Bitmap resource = (Bitmap)_resource;
        LiveGuideDialogHolder host = this.host;
        Dialog guideDialog = host.guideDialog;
        boolean showing = guideDialog != null && guideDialog.isShowing();
        // Only show the guide dialog if one is not already on screen
        if (!showing) {
            LiveGuideDialogHolder.LiveGuideDialog dialog = new LiveGuideDialogHolder.LiveGuideDialog(this.context);
            dialog.bitmap = resource;
            dialog.show();
            // Stored so that the next onResourceReady call sees this dialog as showing and skips
            // it.
            host.guideDialog = dialog;
        }

    }

    public BitmapDialogTarget(LiveGuideDialogHolder host, Context context) {
        this.host = host;
        this.context = context;
    }
}
