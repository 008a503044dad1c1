/*
 * Reacts to the storage permission result by opening an image picker dialog whose selection is
 * passed to a CropResultCallback, which then opens the cropper. The dialog pulls its items through
 * a MediaPickerLoader over an ImageMediaSource, using the activity's LoaderManager.
 */
package app.user.profile.edit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;

import app.media.picker.MediaPickerDialog;
import app.media.picker.MediaPickerLoader;
import app.media.picker.StringIds;
import d.a.l1.permission.PermissionResultListener;
import app.picker.source.ImageMediaSource;

public class PhotoPickerCallback implements PermissionResultListener {

	public final AppCompatActivity activity;
	public final ProfilePhotoEditor editor;

	public PhotoPickerCallback(ProfilePhotoEditor editor, AppCompatActivity activity) {
		this.editor = editor;
		this.activity = activity;
	}

	@Override
	public void onResult(boolean granted) {
		// A denied permission ends the flow here, with no picker shown and no feedback.
		if (!granted) {
			return;
		}

		// Show the photo picker; the chosen image is handed to the cropper
		CropResultCallback callback = new CropResultCallback(this);
		// Without an activity there is nothing to host the dialog or loader, so nothing happens.
		if (activity != null) {
			LoaderManager loaderManager = LoaderManager.getInstance(activity);
			ImageMediaSource source = new ImageMediaSource();
			String title = activity.getString(StringIds.media_choose_a_photo);
			MediaPickerLoader loader = new MediaPickerLoader(loaderManager, source);
			MediaPickerDialog dialog = new MediaPickerDialog(activity, loader);
			// The callback and title are set before show() so they are in place when the dialog
			// first displays.
			dialog.itemCallback = callback;
			dialog.title = title;
			dialog.show();
		}
	}

}
