/*
 * Turns a tapped gallery item into a Uri for the dialog's selection callback. It then dismisses
 * the dialog when dismissOnSelect is set, whether or not a callback exists.
 */
package app.media.picker;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.parser.AppUtils;
import app.picker.adapter.MediaItemSelectListener;

import com.brivotec.media.picker.domain.MediaItem;

import java.io.File;

public class GalleryItemClickListener implements MediaItemSelectListener {

    public final MediaPickerDialog dialog;

    public GalleryItemClickListener(MediaPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(MediaItem item, int position) {
        MediaSelectCallback callback = dialog.itemCallback;
        if (null != callback) {
            Uri uri = null;
            // On API 29 and up, the Uri is rebuilt from the source's content Uri plus the item id.
            // Older devices, and items without a content Uri, take the file-path route.
            if (Build.VERSION.SDK_INT >= 29 && null != item.contentUri) {
                uri = Uri.withAppendedPath(dialog.loader.config.getContentUri(item), item.id);
            } else {
                File file = new File(item.path);
                try {
                    // The authority is the app package name plus .fileProvider, so it must match
                    // the FileProvider declared for this app.
                    uri = FileProvider.getUriForFile(AppUtils.getAppContext(),
                            AppUtils.getAppContext().getPackageName() + ".fileProvider",
                            file);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // If FileProvider throws or yields nothing, a plain file Uri is tried. If that
                // also fails, the callback still runs with a null Uri.
                if (null == uri) {
                    try {
                        uri = Uri.fromFile(file);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            callback.onItemSelected(item, uri);
        }

        if (dialog.dismissOnSelect) {
            dialog.dismiss();
        }
    }
}
