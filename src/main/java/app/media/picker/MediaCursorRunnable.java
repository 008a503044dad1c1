/*
 * Walks a MediaStore cursor off the main thread for MainThreadMediaLoader. Each row the source
 * accepts becomes a MediaItem, which is appended to the loader's items and posted to the main
 * looper as an item-added notification.
 */
package app.media.picker;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.brivotec.media.picker.domain.MediaItem;

import java.io.File;

public class MediaCursorRunnable implements Runnable {
    public final Cursor cursor;
    public final MainThreadMediaLoader loader;

    public MediaCursorRunnable(Cursor cursor, MainThreadMediaLoader loader) {
        this.cursor = cursor;
        this.loader = loader;
    }

    @Override
    public void run() {
        try {
            MediaDurationReader durationReader = new MediaDurationReader();
            Log.e("","###  Thread : " + Thread.currentThread().getName());
            loader.dispatcher.loadStatuses(loader);
            // Column indexes follow MediaPickerLoader.PROJECTION: 0 is the id, 1 the file path and
            // 2 the media type. The loop stops early if the cursor is closed elsewhere.
            while (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
                String id = cursor.getString(0);
                String data = cursor.getString(1);
                File mediaFile = new File(data);

                if (loader.config != null && loader.config.accepts(mediaFile)) {
                    int type = cursor.getInt(2);
                    MediaItem item = loader.config.createItem(type, mediaFile);
                    item.id = id;
                    item.contentUri = Uri.withAppendedPath(loader.config.getContentUri(item), id);
                    item.duration = durationReader.readDuration(cursor, item);
                    loader.items.add(item);
                    loader.itemHandler.post(() -> loader.notifyItemAdded(item));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closing the cursor and posting the folder notification in finally means observers
            // get onFoldersLoaded even when a row throws, built from the items added so far.
            if (cursor != null) {
                cursor.close();
            }
            loader.postFoldersReady();
        }
    }
}
