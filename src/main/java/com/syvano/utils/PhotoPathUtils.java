package com.syvano.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the camera screen saves a new photo: a time-stamped jpg in the app's pictures folder.
 */
public final class PhotoPathUtils {

    private PhotoPathUtils() {
    }

    public static String buildPhotoPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
