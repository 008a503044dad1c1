/*
 * Media picker dialog for choosing secret media. It installs a TakePhotoAdapterFactory when built
 * and reports a cancel to itemCallback on back press. When nothing is found it shows a confirm
 * dialog instead of the folder list, and it restyles the title after the base views are set up.
 */
package app.ui.media;

import android.app.Activity;
import android.content.Context;

import app.media.picker.MediaPickerDialog;
import app.media.picker.MediaPickerLoader;
import app.parser.AppUtils;
import app.common.ui.ConfirmDialog;
import app.picker.adapter.TakePhotoAdapterFactory;
import app.media.picker.MediaAdapterFactory;
import app.picker.folder.MediaFolder;
import app.util2.ActivityUtils;

import com.video.live.ui.me.video.UserVideoActivity;
import com.video.mini.R;

import java.util.List;

public class SecretMediaPickerDialog extends MediaPickerDialog {
    public SecretMediaPickerDialog(Context context, MediaPickerLoader mediaPickerLoader) {
        super(context, mediaPickerLoader);
        // The adapter factory sits on the shared MediaAdapterFactory instance. Setting it here changes it for every picker
        // created afterwards.
        MediaAdapterFactory.instance.adapterFactory = new TakePhotoAdapterFactory();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel is reported as onItemSelected(null, null), only when a callback exists and
        // the folder container is not visible (0 is View.VISIBLE).
        if (this.itemCallback != null) {
            boolean notifyCancel = true;
            if (!(this.folderContainer.getVisibility() == 0)) {
                Activity contextToActivity = ActivityUtils.getActivity(getContext());
                // Inside UserVideoActivity the cancel is not reported while its my-video fragment
                // is showing.
                if (contextToActivity instanceof UserVideoActivity) {
                    notifyCancel = !((UserVideoActivity) contextToActivity).isMyVideoFragmentShowing();
                }
                if (notifyCancel) {
                    this.itemCallback.onItemSelected(null, null);
                }
            }
        }
    }

    @Override
    public void onFoldersLoaded(List<MediaFolder> list) {
        // With no selected items and no folders, a confirm dialog is shown instead of the folder
        // list; its click runs this dialog's onBackPressed.
        if (AppUtils.isEmptyCollection(this.selectedItems) && AppUtils.isEmptyCollection(list)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getOwnerActivity());
            confirmDialog.clickListener = new MediaPreviewBackClickListener(this);
            AppUtils.showDialog(confirmDialog);
            return;
        }
        super.onFoldersLoaded(list);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Applied after super.initViews, which must set titleView first.
        this.titleView.setTextSize(16.0f);
        this.titleView.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.color_333333));
    }
}
