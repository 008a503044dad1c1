package core.app.media.image.crop.util;

import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import core.widget.image.crop.CropBuilder;

/**
 * Entry points to the image cropper: start a crop of a picked image and read the crop result
 * delivered to onActivityResult.
 */
public final class CropImageHelper {

    private CropImageHelper() {
    }

    public static CropBuilder cropBuilder(Uri source) {
        return new CropBuilder(source);
    }

    /**
     * Null when data carries no crop result.
     */
    public static CropImageView.CropResult getCropResult(Intent data) {
        return CropImage.getActivityResult(data);
    }
}
