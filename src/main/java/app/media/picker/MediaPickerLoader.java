/*
 * Queries MediaStore for the source's media through LoaderManager, parses the finished cursor on a
 * background thread, and notifies registered MediaPickerListener observers. Each item found is
 * appended to items and posted to the main looper as onItemLoaded. When parsing ends, whether it
 * succeeds or not, notifyFolders groups the items by parent directory and delivers them on the
 * main looper as onFoldersLoaded. The items list is cleared at the start of each load and is
 * shared with the first folder.
 */
package app.media.picker;

import android.database.Cursor;
import android.database.Observable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.parser.AppUtils;
import app.picker.folder.MediaFolder;
import app.picker.source.MediaSource;

import com.brivotec.media.picker.domain.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MediaPickerLoader extends Observable<MediaPickerListener> implements
    LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Parsing code reads columns by position, so this order must be kept: 0 is the id, 1 the path, 2
   * the media type and 4 the duration in milliseconds.
   */
  public static final String[] PROJECTION = {
      MediaStore.Files.FileColumns._ID,
      MediaStore.Files.FileColumns.DATA,
      MediaStore.Files.FileColumns.MEDIA_TYPE,
      MediaStore.Files.FileColumns.MIME_TYPE,
      MediaStore.Files.FileColumns.DURATION
  };

  public final LoaderManager loaderManager;
  public final MediaSource config;
  public final String title;
  public final List<MediaItem> items;
  public Handler mainHandler = new Handler(Looper.getMainLooper());
  public WhatsAppStatusScanner dispatcher;

  public MediaPickerLoader(@NonNull LoaderManager loaderManager, @NonNull MediaSource config) {
    this.items = new LinkedList<>();
    this.loaderManager = loaderManager;
    this.config = config;
    // The title comes from the source's string resource. It names the all-items folder and is
    // shown on the folder button.
    this.title = AppUtils.getAppContext().getResources().getString(config.getTitleResId());
    dispatcher = new WhatsAppStatusScanner();
  }

  public void notifyItemAdded(MediaItem item) {
    // Observers are walked from the end while the list lock is held, so a listener that
    // unregisters itself during the call does not shift the ones still to be visited.
    synchronized (mObservers) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).onItemLoaded(item);
      }
    }
  }

  /**
   * Runs on the main thread through postFoldersReady, after parsing has finished adding items.
   */
  public void notifyFolders() {
    List<MediaFolder> folders = new ArrayList<>();
    try {
      if (AppUtils.isNotEmptyCollection(items)) {
        // The first folder wraps the items list itself, so it lists every item.
        folders.add(new MediaFolder(title, items));
        for (MediaItem item : items) {
          String name = "";
          if (!TextUtils.isEmpty(item.path)) {
            // Example: /storage/emulated/0/DCIM/Camera/a.jpg splits into parts ending in Camera
            // and a.jpg, so the folder name is Camera. A path with no separator gives no name, and
            // that item appears only in the first folder.
            String[] dirs = item.path.split(File.separator);
            if (dirs.length >= 2) {
              name = dirs[dirs.length - 2];
            }
          }
          if (!TextUtils.isEmpty(name)) {
            MediaFolder target = null;
            for (MediaFolder folder : folders.subList(1, folders.size())) {
              // Names match case-insensitively; the first folder, which shares the items list, is
              // never matched.
              if (folder != null && name.equalsIgnoreCase(folder.name)) {
                target = folder;
                break;
              }
            }
            // A name seen for the first time creates a new folder after the existing ones, so
            // folders keep the order in which their first item appeared, newest first given the
            // query's sort.
            if (target == null) {
              target = new MediaFolder(name, new LinkedList<>());
              folders.add(target);
            }
            target.items.add(item);
          }
        }
      }
    } catch (Throwable ignored) {
    }

    // Folders are still sent after a failure, holding whatever was grouped before it.
    synchronized (mObservers) {
      // Notify all observers with the folder list
      Object[] listeners = mObservers.toArray();
      for (int i = listeners.length - 1; i >= 0; i--) {
        ((MediaPickerListener) listeners[i]).onFoldersLoaded(folders);
      }
    }
  }

  @Override
  public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
    // Cleared here on the main thread, so the parse thread starts from an empty list for each
    // cursor.
    items.clear();
    new MediaParseThread(cursor).start();
  }

  public void postItem(final MediaItem item) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        notifyItemAdded(item);
      }
    });
  }

  public void postFoldersReady() {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        notifyFolders();
      }
    });
  }

  @Override
  public void onLoaderReset(@NonNull Loader<Cursor> loader) {
  }

  @Override
  public @NonNull
  Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
    // The external Files table spans every media type. config.getSelection narrows it, and the
    // newest additions come first.
    Uri mediaUri = MediaStore.Files.getContentUri("external");

    return new CursorLoader(
        AppUtils.getAppContext(),
        mediaUri,
        PROJECTION,
        config.getSelection(),
        null,
        MediaStore.Images.Media.DATE_ADDED + " DESC"
    );
  }

  /**
   * Default background parser; MainThreadMediaLoader replaces it with a task on a shared executor.
   */
  public class MediaParseThread extends Thread {
    public final Cursor cursor;

    public MediaParseThread(Cursor cursor) {
      super("MediaParserThread");
      this.cursor = cursor;
    }

    @Override
    public void run() {
      try {
        MediaDurationReader durationReader = new MediaDurationReader();
        dispatcher.loadStatuses(MediaPickerLoader.this);
        while (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
          String id = cursor.getString(0);
          String data = cursor.getString(1);
          File mediaFile = new File(data);
          // Rows whose file no longer exists on disk are skipped.
          if (mediaFile.exists()) {
            Log.e("", "### file path : " + data + ", id : " + id);
            int type = cursor.getInt(2);
            MediaItem item = config.createItem(type, mediaFile);
            item.id = id;
            // Below API 29 contentUri stays unset, which sends gallery taps down the file-path Uri
            // route.
            if (Build.VERSION.SDK_INT >= 29) {
              item.contentUri = Uri.withAppendedPath(config.getContentUri(item), id);
            }
            item.duration = durationReader.readDuration(cursor, item);
            items.add(item);
            postItem(item);
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
      } finally {
        // The cursor is closed and folders are posted even after an error, so observers always
        // receive onFoldersLoaded.
        if (cursor != null) {
          cursor.close();
        }
        postFoldersReady();
      }
    }
  }
}
