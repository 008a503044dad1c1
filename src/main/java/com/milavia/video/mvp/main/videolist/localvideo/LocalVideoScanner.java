/*
 * Finds video files on external storage and groups them into folders for display. startScan checks
 * that the feature is enabled, loads previously stored videos from the database, and starts a
 * ScanThread only when no scan is running. The thread first places the stored videos into folders
 * and posts a VideoGroup with the flag false. It then walks the storage tree, reads each file's
 * metadata, replaces the database contents and posts a final VideoGroup with the flag true. The
 * folders and scannedFiles lists are shared between the presenter and that thread.
 */
package com.milavia.video.mvp.main.videolist.localvideo;

import java.io.IOException;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.main.videolist.localvideo.model.VideoGroup;
import com.simple.database.model.dao.Dao;
import com.simple.database.callback.DbCallback;
import com.simple.mvp.MvpView;
import com.syvano.db.table.LocalVideoTable;
import com.syvano.analytics.EventTracker;
import com.syvano.localvideo.LocalVideo;
import com.syvano.localvideo.LocalVideoFolder;
import com.syvano.prefs.LocalVideoPref;
import com.syvano.utils.VideoMetadata;
import com.brivotec.utils.storage.StorageUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Traverse all local videos. Scan the entire storage.
 */

public class LocalVideoScanner extends BasePresenter<MvpView> {
    /**
     * Set under the presenter lock in startScan and cleared by the thread at the end of run;
     * volatile so the reset made on the scan thread is seen by the database callback.
     */
    private volatile boolean scanning;

    private List<File> scannedFiles = new ArrayList<File>();

    private List<LocalVideoFolder> folders = new ArrayList<LocalVideoFolder>();

    /**
     * Returns the first folder whose containsFile accepts the path; when none matches, the path
     * falls into the last folder, and null comes back only when there are no folders, in which
     * case callers drop the video.
     */
    private LocalVideoFolder findFolderByPath(final String path) {
        for (LocalVideoFolder folder : folders) {
            if (folder.containsFile(new File(path))) {
                return folder;
            }
        }

        return folders.size() > 0 ? folders.get(folders.size() - 1) : null;
    }

    /**
     * Synchronized on the presenter, the same lock startScan uses; the contains check makes repeat
     * visits of one file add it once.
     */
    private synchronized void addVideoFile(final File file) {
        if (isVideoFile(file) && !scannedFiles.contains(file)) {
            scannedFiles.add(file);
        }
    }

    /**
     * Accepts only non-empty files ending in .mp4, .mov or .3gp, compared in lower case, so
     * CLIP.MOV matches and a zero-byte clip.mp4 does not.
     */
    private static boolean isVideoFile(final File file) {
        return file != null
                && (file.getName().toLowerCase().endsWith(".mp4")
                || file.getName().toLowerCase().endsWith(".mov")
                || file.getName().toLowerCase().endsWith(".3gp"))
                && file.length() > 0;
    }

    public void startScan(Context context) {
        if (context == null) {
            return;
        }

        if (!LocalVideoPref.getInstance(context).isEnabled()) {
            return;
        }

        final Context appContext = context.getApplicationContext();
        // The scan is started inside the query callback, so the thread always receives the stored
        // videos when it is created.
        videoDatabase.queryAll(new DbCallback<List<LocalVideo>>() {
            @Override
            public void onResult(List<LocalVideo> videos) {
                synchronized (LocalVideoScanner.this) {
                    // A second startScan while a scan runs is ignored here, which keeps one
                    // ScanThread at a time.
                    if (!scanning) {
                        scanning = true;
                        reloadFolders(appContext);
                        new ScanThread(videos).start();
                    }
                }
            }
        });
    }

    /**
     * Replaces the in-memory folders with the ones stored in LocalVideoPref; this runs inside the
     * same lock, before the thread starts.
     */
    private void reloadFolders(final Context context) {
        folders.clear();

        final List<LocalVideoFolder> cached = LocalVideoPref.getInstance(context).getLocalVideoApps(false);
        folders.addAll(cached);
    }

    private Dao<LocalVideo> videoDatabase = Dao.forTable(LocalVideoTable.class);

    /**
     * Replaces every stored video: deletes all rows, then inserts the videos of each folder,
     * skipping null folders and folders with no videos.
     */
    public void saveFolders() {
        videoDatabase
                .deleteAll().execute();

        for (LocalVideoFolder folder : folders) {
            if (folder == null || folder.getVideoCount() <= 0) {
                continue;
            }

            videoDatabase
                    .insertAll(folder.getVideos());
        }
    }

    private class ScanThread extends Thread {
        /**
         * Packs the time elapsed since startTimeMillis on the thread clock and the byte size from
         * StorageUtils for the scan-time analytics event.
         */
        private Bundle buildStatsBundle(long startTimeMillis) {
            final Bundle bundle = new Bundle();
            final long duration  = SystemClock.currentThreadTimeMillis() - startTimeMillis;
            final long available = StorageUtils.getStorageByteSize();
            bundle.putLong("time_millis", duration);
            bundle.putLong("storage_byte_size", available);
            Log.e("", "### scan complete local video folder duration: " + duration);
            return bundle;
        }

        /**
         * Reads each collected file once; only files with a positive duration and a folder to go
         * into become videos, and the folders are persisted after the whole list is done.
         */
        private void parseVideoFiles() {
            for (File file : scannedFiles) {
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {

                    retriever.setDataSource(file.getAbsolutePath());
                    final int w = VideoMetadata.extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    final int h = VideoMetadata.extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    final int rotation = VideoMetadata.getRotation(retriever);
                    final long duration = VideoMetadata.extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (duration > 0) {
                        LocalVideoFolder folder = findFolderByPath(file.getAbsolutePath());
                        if (folder != null) {
                            final LocalVideo video = new LocalVideo(file.getAbsolutePath(), duration);
                            // A rotation of 90 or 270 swaps the sides, so 1920x1080 rotated 90 is
                            // stored as 1080x1920.
                            if (rotation % 180 != 0) {
                                video.width = h;
                                video.height = w;
                            } else {
                                video.width = w;
                                video.height = h;
                            }
                            folder.addVideo(video, false);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    // release runs in finally so each retriever is freed even when reading the
                    // file threw, and the catch above lets the loop go on to the next file.
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        // since API 33 release() may throw
                        e.printStackTrace();
                    }
                }
            }

            persistFolders();
        }

        private final List<LocalVideo> cachedVideos;

        public ScanThread(final List<LocalVideo> cached) {
            super();
            this.cachedVideos = cached;
        }

        /**
         * Recursively adds every video file under root; a plain file given as root is checked
         * directly.
         */
        private void scanDirectory(final File root) {
            if (root == null) {
                return;
            }

            if (root.isDirectory()) {
                final File[] files = root.listFiles();
                // listFiles gives null for a directory that cannot be read, which ends that branch
                // without failing the scan.
                if (files == null) {
                    return;
                }

                for (int i = 0; i < files.length; i++) {
                    final File file = files[i];
                    if (file.isDirectory()) {
                        scanDirectory(file);
                    } else {
                        addVideoFile(file);
                    }
                }
            } else {
                addVideoFile(root);
            }
        }

        /**
         * Puts the videos stored by earlier scans into their folders and posts the result right
         * away with the flag false, so the list can show before the slow storage walk ends; an
         * unmatched path goes to the last folder, or is dropped when there are none.
         */
        private void loadCachedVideos(final List<LocalVideo> videos) {
            if (videos == null) {
                return;
            }

            final long startMillis = SystemClock.currentThreadTimeMillis();
            Log.e("", "### cache local video count : " + videos.size());
            for (LocalVideo video : videos) {
                final LocalVideoFolder folder = findFolderByPath(video.getPath());
                if (folder != null) {
                    folder.addVideo(video, true);
                }
            }

            final Bundle bundle = new Bundle();
            final long duration = SystemClock.currentThreadTimeMillis() - startMillis;
            bundle.putLong("time_millis", duration);
            EventTracker.track("local_video_ready_time", bundle);
            Log.e("", "### parse ready local video folder duration: " + duration);

            final VideoGroup group = new VideoGroup(folders, false);
            EventBus.getDefault().post(group);
        }

        /**
         * Same replacement as saveFolders: all rows are deleted, then each non-empty folder's
         * videos are inserted.
         */
        private void persistFolders() {
            videoDatabase
                    .deleteAll().execute();

            for (LocalVideoFolder folder : folders) {
                if (folder == null || folder.getVideoCount() <= 0) {
                    continue;
                }

                videoDatabase
                        .insertAll(folder.getVideos());
            }
        }

        @Override
        public void run() {
            // Background priority keeps the long file walk and metadata reads from competing with
            // the UI thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            scanning = true;

            final long startMillis = SystemClock.currentThreadTimeMillis();
            loadCachedVideos(cachedVideos);
            final File root = Environment.getExternalStorageDirectory();
            // If storage has no root or cannot be listed, the folders built from the cache are
            // posted as the final result with the flag true.
            if (root != null && root.listFiles() != null) {
                List<File> files;
                try {
                    files = Arrays.asList(root.listFiles());
                } catch (Throwable e) {
                    // A failure listing the root still posts a final VideoGroup and clears
                    // scanning, so a later startScan can run again.
                    EventBus.getDefault().post(new VideoGroup(folders, true));
                    scanning = false;
                    return;
                }

                // Walking first and parsing afterwards means scannedFiles is complete before any
                // metadata is read.
                if (files != null && files.size() > 0) {
                    long startTime = System.currentTimeMillis();
                    for (File file : files) {
                        scanDirectory(file);
                    }
                    Log.e("", "### scan takes : " + (System.currentTimeMillis() - startTime) + ", count : " + scannedFiles.size());

                    startTime = System.currentTimeMillis();
                    parseVideoFiles();
                    Log.e("", "### parse duration : " + (System.currentTimeMillis() - startTime));
                }

                final Bundle bundle = new Bundle();
                bundle.putInt("count", scannedFiles.size());
                EventTracker.track("local_video_scan_result", bundle);
                EventTracker.track("local_video_scan_time", buildStatsBundle(startMillis));
                EventBus.getDefault().post(new VideoGroup(folders, true));
            } else {
                EventBus.getDefault().post(new VideoGroup(folders, true));
            }

            scanning = false;
        }
    }
}
