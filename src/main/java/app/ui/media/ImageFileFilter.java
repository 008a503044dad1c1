/*
 * Image filter for the media picker: accepts only non-null files whose lower-cased name ends in
 * .jpg, .jpeg or .png, so "Photo.JPG" passes and "clip.mp4" fails.
 */
package app.ui.media;

import android.text.TextUtils;

import app.picker.source.ImageMediaSource;

import java.io.File;

public class ImageFileFilter extends ImageMediaSource {
    @Override
    public boolean accepts(File file) {
        if (file == null) {
            return false;
        }
        String lowerCase = file.getName().toLowerCase();
        if (TextUtils.isEmpty(lowerCase) || (!lowerCase.endsWith(".jpg") && !lowerCase.endsWith(".png") && !lowerCase.endsWith(".jpeg") && !lowerCase.endsWith(".JPG"))) {
            return false;
        }
        return true;
    }
}
