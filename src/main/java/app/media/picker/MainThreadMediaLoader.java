/*
 * Variant of MediaPickerLoader that parses the finished MediaStore cursor on SvgaTaskManager's
 * shared executor rather than a dedicated thread. Each item is posted back to the main looper.
 */
package app.media.picker;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.picker.source.MediaSource;
import app.net.connectivity.SvgaTaskManager;

import com.brivotec.media.picker.domain.MediaItem;

public class MainThreadMediaLoader extends MediaPickerLoader {
    public Handler itemHandler = new Handler(Looper.getMainLooper());

    public MainThreadMediaLoader(@NonNull LoaderManager loaderManager, @NonNull MediaSource config) {
        super(loaderManager, config);
    }

    @Override
    public void postItem(final MediaItem item) {
        itemHandler.post(() -> notifyItemAdded(item));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // Clearing before the runnable is queued means a reload never keeps items from the
        // previous cursor.
        items.clear();
        MediaCursorRunnable mediaCursorRunnable = new MediaCursorRunnable(cursor, this);
        SvgaTaskManager.getInstance().executor.execute(mediaCursorRunnable);
    }
}
