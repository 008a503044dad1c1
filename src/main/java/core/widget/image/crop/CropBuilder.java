package core.widget.image.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

/**
 * Collects the options for cropping one picked image and opens the cropper screen. Callers set
 * options directly; the result comes back to the activity under
 * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
 */
public class CropBuilder {

    public final Uri source;
    public final CropImageOptions options = new CropImageOptions();

    public CropBuilder(Uri source) {
        this.source = source;
    }

    /**
     * Keeps the crop frame at aspectRatioX : aspectRatioY, e.g. 1, 1 for a square avatar.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        options.aspectRatioX = aspectRatioX;
        options.aspectRatioY = aspectRatioY;
        options.fixAspectRatio = true;
    }

    public void start(Activity activity) {
        options.validate();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
