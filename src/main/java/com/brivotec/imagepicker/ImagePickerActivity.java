/*
 * Shows a picker grid of images from two sources: image files in a fixed status-media folder under
 * external storage, and image rows from the MediaStore files table. A folder panel groups these
 * images by parent directory. initView() builds the four-column grid and the folder list, then
 * starts loader 1. The loader's cursor reaches loadMediaItems(), which stages items in
 * galleryItems, may push an early batch to the grid, and ends with refreshGallery(). That method
 * moves the remaining staged items into the grid adapter, empties the staging list and rebuilds
 * the folder list from the adapter's items.
 */
package com.brivotec.imagepicker;

import android.animation.ObjectAnimator;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.parser.AppUtils;
import app.imagepicker.ui.Folder;
import app.imagepicker.ui.FolderListAdapter;
import app.imagepicker.ui.FolderSelectListener;
import app.imagepicker.ui.GalleryResultListener;
import app.imagepicker.ui.IdRes2;
import app.core.imagepicker.LayoutRes2;
import app.imagepicker.ui.PickerBackClickListener;
import app.imagepicker.ui.PickerDoneClickListener;
import app.imagepicker.ui.PickerFadeListener;
import app.imagepicker.ui.ResizingGalleryListAdapter;
import app.imagepicker.ui.StringRes2;
import app.generated.support.outline.OutlineSupport;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ImagePickerActivity extends BaseAppCompatActivity implements LoaderManager.LoaderCallbacks {

    /**
     * Column order matters: loadMediaItems reads the path at index 1, the media type at 2 and the
     * MIME type at 3.
     */
    public static final String[] projection = {
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE};

    /**
     * Scanned directly from the file system on every load, apart from the MediaStore query.
     */
    public static String statusDir = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";

    static {
        OutlineSupport.appendAndLog(OutlineSupport.newBuilder("### whatsapp status media : "), statusDir, "");
    }

    /**
     * Staging list filled by loadMediaItems and emptied by refreshGallery at the end of each load.
     */
    public final List<GalleryItem> galleryItems = new LinkedList<>();
    public RecyclerView galleryView;
    public RecyclerView folderView;
    public TextView folderButton;
    public View folderLayout;
    public ResizingGalleryListAdapter galleryAdapter;
    public String allPhotosLabel = "";
    /**
     * Maps a folder name to its items, rebuilt by refreshGallery in first-seen order; null until
     * the grid first has items.
     */
    public Map<String, List<GalleryItem>> galleryFolders;
    public FolderListAdapter folderAdapter;
    public LoaderManager loaderManager;

    /**
     * Slides the folder panel. If it is not visible, it moves from one grid height down up to 0;
     * otherwise it moves from 0 down by the grid height. The tapped view, if any, is disabled
     * first, and PickerFadeListener receives it together with the target state.
     */
    public static void toggleFolderPanel(ImagePickerActivity picker, final View v) {
        if (v != null) {
            v.setEnabled(false);
        }
        // True means the panel is about to be shown.
        final boolean visible = picker.folderLayout.getVisibility() != View.VISIBLE;

        ObjectAnimator animator = ObjectAnimator.ofFloat(picker.folderLayout, View.TRANSLATION_Y, visible ? picker
                .galleryView.getHeight()
                : 0, visible ? 0 : picker.galleryView.getHeight());
        animator.setDuration(300);
        animator.addListener(new PickerFadeListener(picker, v, visible));
        animator.start();
    }

    @Override
    public void initView() {

        allPhotosLabel = getString(StringRes2.all_photos);

        galleryView = (RecyclerView) findViewById(IdRes2.gallery_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        galleryView.setLayoutManager(layoutManager);

        galleryAdapter = new ResizingGalleryListAdapter();
        galleryAdapter.listener = new GalleryResultListener(this);
        galleryView.setAdapter(galleryAdapter);

        folderLayout = findViewById(IdRes2.layout_folder);
        folderView = (RecyclerView) findViewById(IdRes2.folder_view);
        folderView.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new FolderListAdapter();
        folderView.setAdapter(folderAdapter);
        folderAdapter.listener = new FolderSelectListener(this);

        folderButton = (TextView) findViewById(IdRes2.btn_select_folder);
        folderButton.setText(this.allPhotosLabel);

        findViewById(IdRes2.select_folder).setOnClickListener(new PickerBackClickListener(this));
        findViewById(IdRes2.folder_holder_view).setOnClickListener(new PickerDoneClickListener(this));

        loaderManager = getSupportLoaderManager();
        if (loaderManager != null) {
            // Loader id 1 with this activity as callbacks; each finished cursor arrives in
            // onLoadFinished.
            loaderManager.initLoader(1, null, this);
        }

        findViewById(IdRes2.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public final void refreshGallery() {
        // Nothing can be filled before initView has created the adapter.
        if (galleryAdapter == null) return;

        // If the grid already holds the early batch, only staged items past its size are appended.
        // Example: the adapter holds 25 and galleryItems holds 40, so subList(25, 40) adds the
        // last 15; with 25 or fewer staged, nothing is added. The first staged entries are taken
        // to be the ones already shown.
        if (galleryAdapter.getItemCount() > 0) {
            if (galleryItems.size() > galleryAdapter.getItemCount()) {
                List<GalleryItem> append = galleryItems.subList(galleryAdapter.getItemCount(),
                        galleryItems.size());
                galleryAdapter.addAll(append);
            }
        } else {
            galleryAdapter.addAll(galleryItems);
        }
        galleryItems.clear();
        folderAdapter.clear();

        if (galleryFolders != null) {
            galleryFolders.clear();
        }

        // Folders are built from everything in the grid, not only from this load's items.
        List<GalleryItem> adapterItems = galleryAdapter.items;
        if (AppUtils.isNotEmptyCollection(adapterItems)) {
            galleryFolders = new LinkedHashMap<>();

            String folderName;
            for (GalleryItem item : adapterItems) {
                if (!TextUtils.isEmpty(item.path)) {
                    // The folder is the second-to-last path segment, e.g.
                    // /storage/emulated/0/DCIM/Camera/a.jpg gives Camera. An empty path, or one
                    // with fewer than two segments, gives an empty name, and such items appear
                    // only under the all-photos entry.
                    String[] fileInfo = item.path.split(File.separator);
                    if (fileInfo.length >= 2) {
                        folderName = fileInfo[fileInfo.length - 2];
                    } else {
                        folderName = "";
                    }
                } else {
                    folderName = "";
                }

                if (!TextUtils.isEmpty(folderName)) {
                    // The LinkedHashMap keeps folders in the order their first item was seen.
                    if (galleryFolders.containsKey(folderName)) {
                        galleryFolders.get(folderName).add(item);
                    } else {
                        ArrayList<GalleryItem> items = new ArrayList<>();
                        items.add(item);
                        galleryFolders.put(folderName, items);
                    }
                }
            }
        }

        // The all-photos entry comes first and holds a copy of every grid item; the folder list
        // stays empty when no item had a folder name.
        if (galleryFolders != null && galleryFolders.size() > 0) {
            ArrayList<Folder> folders = new ArrayList<>();
            List<GalleryItem> all = new ArrayList<>();
            all.addAll(adapterItems);
            folders.add(new Folder(allPhotosLabel, all));

            for (Map.Entry<String, List<GalleryItem>> entry : galleryFolders.entrySet()) {
                folders.add(new Folder(entry.getKey(), entry.getValue()));
            }

            folderAdapter.addAll(folders);
        }
    }

    public void loadMediaItems(Cursor cursor) {
        // Each load rebuilds the grid from scratch, so items from an earlier cursor are dropped.
        galleryAdapter.clear();
        // listFiles returns null when the directory is missing or unreadable, and the status scan
        // is then skipped.
        File directory = new File(statusDir);
        List<File> files = new ArrayList<>();
        File[] orEmpty = directory.listFiles();
        if (orEmpty != null) {
            for (File file : orEmpty) {
                String path = file.getName();
                // Only these endings match, case-sensitively apart from .JPG, so for example a.PNG
                // is skipped.
                if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".JPG") || path.endsWith(".gif")) {
                    if (!files.contains(file)) {
                        files.add(file);
                        path = file.getAbsolutePath();
                        GalleryItem item = new GalleryItem();
                        // Status files get media type 1 and view type 1; names ending in gif
                        // switch to 10, the same value the cursor branch uses for GIFs.
                        item.mediaType = 1;
                        item.viewType = 1;
                        item.path = path;
                        if (!TextUtils.isEmpty(path) && path.endsWith("gif")) {
                            item.mediaType = 10;
                        }
                        galleryItems.add(item);
                    }
                }
            }
        }

        try {
            // Stops without error if the cursor is null or already closed.
            while (cursor != null && !cursor.isClosed() && cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows whose file is no longer on disk are skipped.
                if (new File(path).exists()) {
                    int mediaType = cursor.getInt(2);
                    GalleryItem item = new GalleryItem();
                    item.mediaType = mediaType;
                    item.viewType = 1;
                    item.path = path;
                    String mimeType = cursor.getString(3);
                    // && binds tighter than ||, so either a path ending in gif or a MIME type
                    // containing gif sets the type to 10.
                    if (!TextUtils.isEmpty(path) && path.endsWith("gif") || !TextUtils.isEmpty(mimeType) && mimeType.contains("gif")) {
                        item.mediaType = 10;
                    }
                    item.viewType = 1;
                    galleryItems.add(item);
                    // Once 25 items are staged and the grid is still empty, they are shown at
                    // once. After that the adapter count is non-zero, so the remaining items wait
                    // for refreshGallery. Example: 60 staged items give a batch of 25 here, and
                    // refreshGallery appends the other 35.
                    if (galleryAdapter.getItemCount() == 0 && 25 <= galleryItems.size()) {
                        galleryAdapter.addAll(galleryItems);
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            // The cursor belongs to the loader, so it is rewound rather than closed, and the
            // gallery is refreshed even if reading stops partway.
            if (cursor != null) {
                cursor.moveToPosition(-1);
            }
            refreshGallery();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.imagepicker_activity;
    }

    @Override
    public void onBackPressed() {
        // Leaving by back press always reports a cancelled result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Queries the external MediaStore files table for rows with media_type 1 (images), newest
        // first by DATE_ADDED, returning only the projection columns.
        Uri baseUri = MediaStore.Files.getContentUri("external");
        return new CursorLoader(this, baseUri, projection,
                "media_type=1",
                null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader loader, Object cursor) {
        // The raw LoaderCallbacks type passes the cursor as Object.
        loadMediaItems((Cursor) cursor);
    }

    /**
     * Nothing is released on reset; the grid keeps its items.
     */
    @Override
    public void onLoaderReset(@NonNull Loader loader) {
    }
}
