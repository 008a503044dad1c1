/*
 * Collects media for the chooser in stages and groups it into folders. load stores the media type,
 * refreshes the shared list of configured folders from preferences and starts a MediaStore cursor
 * loader; when the cursor arrives, handleCursor seeds the grid with placeholders and starts a
 * background scan thread. That thread reads a fixed external directory, the cursor rows and the
 * configured folders, posting each accepted item to the grid on the main thread; for video, stored
 * database entries follow on another thread. publishFolders then groups the grid's items by folder
 * on the main thread, fills the folder adapter and calls the load callback.
 */
package com.syvano.choose;

import java.io.IOException;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.util.Log;

import com.milavia.video.app.AppContext;
import com.syvano.utils.CollectionUtils;
import com.simple.database.callback.DbCallback;
import com.simple.database.model.dao.Dao;
import com.syvano.GalleryItem;
import com.syvano.compose.R;
import com.syvano.db.table.LocalVideoTable;
import com.syvano.gallery.model.GalleryItemList;
import com.syvano.gallery.GalleryAdapter;
import com.syvano.localvideo.LocalVideo;
import com.syvano.localvideo.LocalVideoFolder;
import com.syvano.prefs.LocalVideoPref;
import com.syvano.utils.VideoMetadata;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
public class GalleryLoader implements LoaderManager.LoaderCallbacks {
    /**
     * Columns for the MediaStore query; addFromCursor reads the file path from index 1.
     */
    private static final String[] PROJECTION = {
            "_id",
            "_data",
            "media_type",
            "mime_type",
            "title",
            "_data"
    };

    /**
     * Computed once when the class loads and scanned first by every scan thread.
     */
    private static String whatsappStatusDir = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";
    static {
        Log.e("", "### whatsapp status media : " + whatsappStatusDir);
    }

    private Context context;
    private LoaderManager loaderManager;
    private final GalleryAdapter adapter;
    private final FolderAdapter folderAdapter;
    /**
     * The default 3 is replaced by load; scanDirectory accepts .jpg, .jpeg and .png for 1, .mp3
     * for 2, .mp4 for 3, and any file for other codes.
     */
    private int mediaType = 3;
    /**
     * Used for every video metadata read, first by the scan thread and then by the database
     * thread; release frees it.
     */
    private final MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
    /**
     * Folder name to items, rebuilt on each publish; insertion order keeps folders in the order
     * their first item appears in the grid.
     */
    private Map<String, List<GalleryItem>> folderMap = new LinkedHashMap<>();
    /**
     * Label of the leading all-items folder; filled from the all_videos string resource if still
     * empty at publish time.
     */
    private String allFolderName = "";
    /**
     * When set, filterVideos puts a placeholder entry at the head of every result it returns.
     */
    private boolean showRecent = false;
    private boolean showCamera = false;

    private LoadCallback loadCallback;

    /**
     * Scan results and publishing reach the adapters through this handler, on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Scans the cursor and the configured folders off the main thread; holds the loader weakly.
     */
    private static class MediaScanThread extends Thread {
        private WeakReference<GalleryLoader> loaderRef;
        private Cursor cursor;

        public MediaScanThread(GalleryLoader loader, Cursor cursor) {
            loaderRef = new WeakReference<GalleryLoader>(loader);
            this.cursor = cursor;
        }

        /**
         * The order is WhatsApp statuses, cursor rows, configured folders, then the callback and
         * the event. queryMedia runs in finally, so folders are published even if a step throws;
         * the cursor is left open, since its loader owns it.
         */
        @Override
        public void run() {
            long t = System.currentTimeMillis();
            // The reference is read once; if the loader was already collected, nothing is scanned
            // and the thread only logs its time.
            GalleryLoader loader = loaderRef.get();
            if (loader != null) {
                loader.scanDirectory(new File(whatsappStatusDir), "WhatsApp");
            }

            try {
                if (loader != null) {
                    if (cursor != null && !cursor.isClosed()) {
                        // Rewinds so every row is read even if the cursor was moved before
                        // delivery.
                        cursor.moveToPosition(-1);
                    }
                    loader.addFromCursor(cursor);
                    loader.scanFolders(localFolders);
                    // Posted after all item posts from this thread, so on the main looper it runs
                    // after those items are in the grid adapter.
                    loader.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loader.loadCallback != null) {
                                List<GalleryItem> list = loader.adapter.getItems();
                                loader.loadCallback.onItemsLoaded(list);
                            }

                            // The event is posted on the main thread and carries the grid
                            // adapter's items at that moment.
                            GalleryItemList itemList = new GalleryItemList(loader.adapter.getItems());
                            EventBus.getDefault().post(itemList);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (loader!= null) {
                    loader.queryMedia();
                }
                Log.e("", "### gallery takes : " + (System.currentTimeMillis() - t));
            }
        }
    }

    /**
     * Static, so every loader instance shares it; load clears and refills it, and folder scans and
     * database matching read it.
     */
    private static ArrayList<LocalVideoFolder> localFolders = new ArrayList<>();
    private Dao<LocalVideo> dbQuery;

    public GalleryLoader(Context context, LoaderManager loaderMgr,
                         GalleryAdapter adapter, FolderAdapter folderAdapter) {
        dbQuery = Dao.forTable(LocalVideoTable.class);
        this.context = context;
        this.loaderManager = loaderMgr;
        this.adapter = adapter;
        this.folderAdapter = folderAdapter;
    }

    /**
     * Lists one directory without descending into subdirectories, keeps files whose names match
     * the media type, and posts each to the grid, labelled with customFolder unless that is empty.
     * Extension checks are case-sensitive, so "CLIP.MP4" is rejected.
     */
    private ArrayList<File> scanDirectory(File directory, String customFolder) {
        ArrayList<File> videos = new ArrayList<>();
        File[] files = directory.listFiles();
        // listFiles gives null for a missing, non-directory or unreadable path, and an empty list
        // is returned then.
        if (files == null) {
            return videos;
        }

        for (File file : files) {
            String fileName = file.getName();

            if (!file.isDirectory()) {
                boolean isValid = false;
                if (mediaType == 1) {
                    isValid = fileName.endsWith(".jpg")
                            || fileName.endsWith(".jpeg")
                            || fileName.endsWith(".png");
                } else if (mediaType == 3) {
                    isValid = fileName.endsWith(".mp4") && !videos.contains(file);
                } else {
                    isValid = mediaType != 2 || fileName.endsWith(".mp3");
                }

                if (isValid) {
                    videos.add(file);

                    String sf = file.getAbsolutePath();
                    final GalleryItem item = GalleryItem.fromFile(mediaType, sf);
                    // Tags items from directory scans, as "gallery" and "db_result" tag the cursor
                    // and database sources.
                    item.mimeType = "config_path";
                    if (!TextUtils.isEmpty(customFolder)) {
                        item.folder = customFolder;
                    }

                    if (item.isVideo()) {
                        VideoMetadata.fillMetadata(metadataRetriever, item);
                        // Videos whose width is below 1000 after the metadata read are not posted,
                        // though they stay in the returned list.
                        if (item.width < 1000) {
                            continue;
                        }
                    }

                    postItem(item);
                }
            }
        }

        return videos;
    }

    /**
     * Walks the remaining rows until the cursor ends or is closed, skipping .gif paths and files
     * no longer on disk; a null cursor adds nothing.
     */
    private void addFromCursor(Cursor cursor) {
        while (true) {
            if (cursor == null
                    || cursor.isClosed()
                    || !cursor.moveToNext() ) {
                break;
            }

            // Column 1 is _data, the file path.
            String path = cursor.getString(1);
            File file = new File(path);
            boolean b = file.getName().endsWith(".gif");
            if(b) {
                continue;
            }

            if (file.exists()) {
                GalleryItem item = GalleryItem.fromFile(mediaType, path);
                item.mimeType = "gallery";
                if (item.isVideo()) {
                    VideoMetadata.fillMetadata(metadataRetriever, item);
                    if (item.width < 1000) {
                        continue;
                    }
                }
                postItem(item);
            }
        }
    }

    /**
     * Adds on the main thread in post order, so items appear in the grid in scan order.
     */
    private void postItem(final GalleryItem item) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.addItem(item);
            }
        });
    }

    /**
     * Each configured folder lists paths relative to external storage; every non-empty one is
     * scanned under the folder's name, e.g. "Movies/Clips" becomes the external storage path plus
     * "/Movies/Clips".
     */
    private void scanFolders(ArrayList<LocalVideoFolder> localVideoFolders) {
        Log.e("", "### localVideoFolders size : " + localVideoFolders.size());

        for (LocalVideoFolder folder : localVideoFolders) {
            if (folder == null) {
                continue;
            }

            Log.e("", "### folderPath size : " + folder.getPaths().size());

            for (String childFolder : folder.getPaths()) {
                if (TextUtils.isEmpty(childFolder)) {
                    continue;
                }

                String fullPath = Environment.getExternalStorageDirectory().toString() + File.separator + childFolder;
                scanDirectory(new File(fullPath), folder.folderName);
            }
        }
    }

    // Falls back to the last configured folder when no "Others" folder contains the file.
    private LocalVideoFolder findFolderByPath(String path) {
        for (LocalVideoFolder folder : localFolders) {
            // Only folders named "Others" are tested for containing the file.
            if (!folder.folderName.equals("Others")) {
                continue;
            }

            if (folder.containsFile(new File(path))) {
                return folder;
            }
        }

        if (localFolders.size() > 0) {
            return localFolders.get(localFolders.size() - 1);
        }

        return null;
    }

    /**
     * Appends each item to its folder's list, creating the list on first sight; invalid items and
     * items with no folder name join no named folder but stay in the all-items list.
     */
    private void groupByFolder(List<GalleryItem> list) {
        for (GalleryItem item : list) {
            if (isInvalidItem(item)) {
                continue;
            }

            String itemFolder = item.getFolderName();
            if (TextUtils.isEmpty(itemFolder)) {
                continue;
            }

            if (folderMap.containsKey(itemFolder)) {
                folderMap.get(itemFolder).add(item);
            } else {
                List<GalleryItem> items = new ArrayList<>();
                items.add(item);
                folderMap.put(itemFolder, items);
            }
        }
    }

    private static boolean isInvalidItem(GalleryItem item) {
        // An item is invalid when its path is null or empty or its source is 2.
        return TextUtils.isEmpty(item.path) ||
                2 == item.source;
    }


    /**
     * For each stored video with a matching configured folder, records it there and posts it to
     * the grid under the "Others" label. Any configured folder gives a match through the fallback,
     * so videos are dropped here only when no folders are configured.
     */
    private void addFromDatabase(List<LocalVideo> videos) {
        if (videos == null) {
            return;
        }

        List<GalleryItem> localItems = new ArrayList<>();
        for (LocalVideo v : videos) {
            LocalVideoFolder foundFolder = findFolderByPath(v.getPath());
            if (foundFolder != null) {
                // The folder records the video before the filters below, so videos filtered out of
                // the grid are still added to it.
                foundFolder.addVideo(v, true);
                GalleryItem item = GalleryItem.fromFile(mediaType, v.getPath());
                item.mimeType = "db_result";
                if (item.isVideo()) {
                    VideoMetadata.fillMetadata(metadataRetriever, item);
                    // Skips videos narrower than 1000 and paths containing either of two fixed
                    // substrings.
                    if (item.width < 1000 || item.path.contains("Sup Video") || item.path.contains("com.video.mini")) {
                        continue;
                    }
                }

                item.folder = "Others";
                localItems.add(item);

                postItem(item);
            }
        }
    }

    private String getMediaTypeSelection() {
        // Restricts the cursor to rows whose media_type equals the current code, e.g.
        // "media_type=3".
        return "media_type=" + mediaType;
    }

    private void postPublish() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                publishFolders();
            }
        });
    }

    /**
     * Rebuilds the folders from a snapshot of the grid's items: an all-items folder first, then
     * one entry per folder name. When no item has a folder name, an empty list is passed on, which
     * the chooser treats as no data.
     */
    private void publishFolders() {
        if (adapter == null) {
            return;
        }

        // A copy, so removing the first entry below leaves the adapter's own list untouched.
        List<GalleryItem> list = new ArrayList<>(adapter.getItems());

        folderMap.clear();
        if (CollectionUtils.isNotEmpty(list)) {
            groupByFolder(list);
        }

        List<FolderItem> folderList = new ArrayList<>();
        if (folderMap != null && folderMap.size() > 0
                && folderAdapter != null) {
            if (TextUtils.isEmpty(allFolderName)) {
                allFolderName = context.getResources().getString(R.string.all_videos);
            }

            // Only the first entry is checked and dropped if invalid; later invalid entries stay
            // in the all-items folder.
            GalleryItem firstItem = list.get(0);
            if (isInvalidItem(firstItem)) {
                list.remove(0);
            }

            folderList.add(new FolderItem(allFolderName, list));
            for (Map.Entry<String, List<GalleryItem>> entry : folderMap.entrySet()) {
                folderList.add(new FolderItem(entry.getKey(), entry.getValue()));
            }
        }

        if (folderAdapter != null) {
            folderAdapter.addItems(folderList);
        }

        if (loadCallback != null) {
            loadCallback.onFoldersLoaded(folderList);
        }
    }

    /**
     * For video, publishing waits for the stored-video query and a database pass on a new thread,
     * and is posted even if that pass throws; other media types publish at once.
     */
    private void queryMedia() {
        if (mediaType == 3) {
            dbQuery.queryAll(new DbCallback<List<LocalVideo>>() {
                @Override
                public void onResult(final List<LocalVideo> localVideos) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                addFromDatabase(localVideos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                postPublish();
                            }

                        }
                    }).start();
                }
            });
        }  else {
            postPublish();
        }
    }

    public GalleryLoader setLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        return this;
    }

    /**
     * Keeps items whose source is 1 in order, then inserts placeholders at the head: with both
     * flags set, the result starts with newEmpty(-1), then newEmpty(2). An empty input still
     * yields the placeholders.
     */
    public List<GalleryItem> filterVideos(List<GalleryItem> items) {
        List<GalleryItem> list = new ArrayList<>();
        int sz;
        if ((sz = items.size()) > 0) {
            for (int i = 0; i < sz; i++) {
                GalleryItem item = items.get(i);
                if (item.source == 1) {
                    list.add(item);
                }
            }
        }

        if (showRecent) {
            list.add(0, GalleryItem.newEmpty(2));
        }
        if (showCamera) {
            list.add(0, GalleryItem.newEmpty(-1));
        }

        return list;
    }

    /**
     * Destroys the LoaderManager loader with id 1, clears the context and frees the metadata
     * retriever that video reads use.
     */
    public void release() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }

        context = null;
        try {
            metadataRetriever.release();
        } catch (IOException e) {
            // since API 33 release() may throw
            e.printStackTrace();
        }
    }

    public void startLoader(int id) {
        if (loaderManager != null) {
            // initLoader reuses an existing loader with this id and delivers its last cursor again
            // instead of querying anew.
            loaderManager.initLoader(id, null, this);
        }

    }

    /**
     * Sets the media type used by the query and the scans, so it must run before the cursor
     * arrives; a failed preference read leaves the shared folder list empty.
     */
    public void load(int id, int mediaType) {
        this.mediaType = mediaType;

        try {
            localFolders.clear();
            localFolders.addAll(LocalVideoPref.getInstance(AppContext.getAppContext()).getLocalVideoApps(true));
        } catch (Exception e) {
            e.printStackTrace();
        }

        startLoader(id);
    }

    public void handleCursor(Loader<Cursor> loader, Cursor data) {
        // Seeds the grid with only the placeholders, by filtering an empty list, before scanned
        // items are appended after them.
        adapter.addItems(filterVideos(new LinkedList<GalleryItem>()));
        // A new scan thread starts for each delivered cursor.
        new MediaScanThread(this, data).start();
    }

    public void setAllFolderName(String name) {
        this.allFolderName = name;
    }

    public void setShowRecent(boolean showRecent) {
        this.showRecent = showRecent;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries all external files, newest first, narrowed to the current media type.
        Uri uri = MediaStore.Files.getContentUri("external");
        return new CursorLoader(context, uri, PROJECTION,
                getMediaTypeSelection(), null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        handleCursor(loader, cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * Both methods do nothing by default; onItemsLoaded runs on the main thread after the scan
     * thread's items, and onFoldersLoaded after each publish.
     */
    public static abstract class LoadCallback {
        public void onFoldersLoaded(List<FolderItem> folderItemList) {

        }

        public void onItemsLoaded(List<GalleryItem> list) {

        }

    }
}
