/*
 * Receives the image chosen in the media picker and opens a square crop screen for it, started
 * from the activity held by the PhotoPickerCallback that created this object, so the crop result
 * is delivered to that activity rather than to this class.
 */
package app.user.profile.edit;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.media.picker.MediaSelectCallback;
import app.user.DrawableIds;

import com.brivotec.media.picker.domain.MediaItem;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropImage;
public class CropResultCallback implements MediaSelectCallback {
	public final PhotoPickerCallback pickerCallback;

	public CropResultCallback(PhotoPickerCallback pickerCallback) {
		this.pickerCallback = pickerCallback;
	}

	@Override
	public void onItemSelected(MediaItem item, Uri uri) {
		AppCompatActivity activity = pickerCallback.activity;
		// Configure the cropper for the chosen image and open it
		CropImage.ActivityBuilder builder = CropImage.activity(uri);
		CropImageOptions options = builder.options;
		// A rectangle shape with a fixed 1:1 ratio yields a square crop.
		options.cropShape = CropImageView.CropShape.RECTANGLE;
		options.fixAspectRatio = true;
		builder.setAspectRatio(1, 1);
		// Replaces the icon of the crop screen's confirm menu button.
		builder.options.cropMenuCropButtonIcon = DrawableIds.tick_icon;
		builder.start(activity);
	}
}
