/*
 * Finishes the picker with the tapped item as its result. It builds a content URI for the item's
 * file through FileProvider under the authority packageName + ".fileProvider", falls back to a
 * file URI if that fails, and stores the URI as the result Intent's data. The result code is -1
 * (Activity.RESULT_OK) when a URI was made and 0 (RESULT_CANCELED) otherwise.
 */
package app.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.brivotec.imagepicker.GalleryItem;
import com.brivotec.imagepicker.ImagePickerActivity;

import app.callback.ClickListener;

import java.io.File;

public class GalleryResultListener implements ClickListener {
    public final ImagePickerActivity activity;

    public GalleryResultListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Object obj, int i) {
        GalleryItem galleryItem = (GalleryItem) obj;
        int resultCode = 0;
        Activity activity = this.activity;
        File file = new File(galleryItem.path);
        Intent intent = new Intent();
        Uri uri = null;
        try {
            // FileProvider.getUriForFile throws IllegalArgumentException for a file outside the
            // provider's configured paths. The catch leaves uri null, so the file-URI fallback
            // below runs.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (uri == null) {
            try {
                uri = Uri.fromFile(file);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        if (uri != null) {
            intent.setData(uri);
            // Without a URI the code stays 0, and the caller still receives an Intent, but one
            // with no data.
            resultCode = -1;
        }
        // finish runs in both cases, so the picker closes even when no URI could be built.
        activity.setResult(resultCode, intent);
        activity.finish();
    }
}
