/*
 * Shows an unfriend confirmation over a darkening mask laid across a container. show vibrates,
 * attaches the mask and opens a SimpleDialog. DialogDismissListener takes the mask down on
 * dismiss, and DeleteFriendCallback takes it down on confirm.
 */
package chat.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.parser.AppUtils;
import app.resource.string.DrawableIds;
import app.resource.string.StringResources;
import app.util2.DeviceInfo;

public class DeleteDialogHelper<D> {
    public final Context context;
    public final ViewGroup container;
    public View maskView;

    public interface DeleteCallback<D> {
    }

    /**
     * Does nothing when the mask was never created or is already detached, so it can be called
     * more than once.
     */
    public final void removeMask() {
        if (this.maskView != null && this.maskView.getParent() != null) {
            ((ViewGroup) this.maskView.getParent()).removeView(this.maskView);
        }
    }

    public DeleteDialogHelper(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.container = viewGroup;
    }

    public void show(D item, int position, DeleteCallback<D> deleteCallback) {
        int tipsRes = StringResources.unfriend_tips;
        DeviceInfo.vibrate(this.context, 50L);
        ViewGroup viewGroup = this.container;
        // Detaching first keeps a single mask when show runs again before the last one was
        // cleared. The mask view itself is reused.
        removeMask();
        if (this.maskView == null) {
            this.maskView = new View(this.context);
            this.maskView.setBackgroundResource(DrawableIds.bg_delete_mask);
        }
        // With a null container no mask appears, but the dialog still opens. The mask size is
        // fixed at this moment, e.g. a 1080x600 container yields a 1080x600 mask.
        if (viewGroup != null) {
            viewGroup.addView(this.maskView, new ViewGroup.LayoutParams(viewGroup.getWidth(), viewGroup.getHeight()));
        }
        SimpleDialog simpleDialog = new SimpleDialog(this.context, new DeleteFriendCallback(this, deleteCallback, item, position), tipsRes);
        simpleDialog.setOnDismissListener(new DialogDismissListener(this));
        AppUtils.showDialog(simpleDialog);
    }
}
