/*
 * Fetches feed images and videos to local files and tracks which feeds have a saved copy. download
 * reports a file already held by the video cache proxy straight to its listener; otherwise it
 * starts a FileDownloader task and keeps the task id by url, so cancelDownload can pause it.
 * preloadVideo fills the proxy cache through Preloader and relays percent updates, and
 * cancelPreload stops that or falls back to cancelDownload. cacheFile records feed-id-to-path
 * pairs in memory and in DownloadMediaTable, and isCached checks them; loadCachedRecords must run
 * first for records from earlier runs to count.
 */
package com.milavia.video.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.utils.MediaStoreSaver;
import com.milavia.video.utils.video.cache.CacheFileNameGenerator;
import com.milavia.video.utils.video.cache.VideoCacheHolder;
import com.danikula.videocache.preload.Preloader;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.brivotec.permission.PermissionHelper;
import com.brivotec.utils.StorageHelpers.FileUtils;
import com.simple.database.model.dao.Dao;
import com.syvano.CategoryKey;
import com.syvano.Feed;
import com.syvano.db.table.DownloadMediaTable;
import com.syvano.utils.VideoDownloadDirs;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DownloadManager {

    /**
     * Handed to setCallbackProgressTimes, which caps how many progress callbacks FileDownloader
     * sends for one download.
     */
    private static final int DEFAULT_PROGRESS_REFRESH_COUNT = 100;

    /**
     * Maps each url to its FileDownloader task id; download fills it and cancelDownload empties
     * it, and downloading the same url again overwrites the earlier id.
     */
    private Map<String, Integer> taskIds = new HashMap<>();

    /**
     * Persists the CategoryKey records, whose key is a feed id and whose label is a file path.
     */
    private Dao<CategoryKey> feedDao;

    /**
     * In-memory copy of those records: empty at construction, extended by loadCachedRecords and
     * cacheFile, and trimmed by isCached.
     */
    private List<CategoryKey> cacheRecords;



    private DownloadManager() {
        feedDao = Dao.create(DownloadMediaTable.class);

        cacheRecords = new LinkedList<CategoryKey>();
    }

    private static volatile DownloadManager instance;

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * cache file by feed and file
     **/
    public final File cacheFile(final Feed feed, File file, Context context) {
        // A missing source file yields null before anything is copied or recorded.
        if (!file.exists()) {
            return null;
        }

        String recordPath = file.getAbsolutePath();
        // With storage permission, the file goes through FileUtils.copy into
        // VideoDownloadDirs.videoDownloadDir under its own name, and that target is what gets
        // recorded and returned; without permission the original path is used.
        if (PermissionHelper.hasStoragePermissions(context)) {
            VideoDownloadDirs.videoDownloadDir.mkdirs();
            File moved = new File(VideoDownloadDirs.videoDownloadDir, file.getName());
            FileUtils.copy(file, moved);
            file = moved;
            recordPath = file.getAbsolutePath();
        }

        // The feed is checked only after the copy, so a null feed or empty feedId still leaves the
        // copy in the download directory but returns null and records nothing.
        if (feed == null||TextUtils.isEmpty(feed.feedId)){
            return null;
        }
        if (TextUtils.isEmpty(recordPath)) {
            return null;
        }

        CategoryKey record = new CategoryKey(feed.feedId, recordPath);
        // List.contains uses CategoryKey's equals. A pair already listed is neither added nor
        // inserted again, but a pair held only in the table counts as new until loadCachedRecords
        // has run.
        if (!cacheRecords.contains(record)) {
            cacheRecords.add(record);
            feedDao.insert(record);
        }

        return file;
    }

    /**
     * 下载feed 图片或者视频
     *
     * @param feed 动态实体
     */
    public void download(final Feed feed, final EmptyDownloadListener listener) {
        // A null feed returns at once, and the listener is never called.
        if (feed == null) {
            return;
        }
        CacheFileNameGenerator.getInstance().rememberFeedExtension(feed);

        File cacheFile = null;
        // Videos look up the proxy cache file for the url. Images try
        // WhatsAppShare.resolveFeedFile first and fall back to the proxy when that file is null or
        // missing. Other feeds leave cacheFile null and always go to the network.
        if (feed.isVideo()) {
            cacheFile = VideoCacheHolder.getProxy().getCacheFile(feed.fileUrl);
        } else if (feed.isImage()) {
            // try to find a ok cache
            cacheFile = WhatsAppShare.resolveFeedFile(feed);
            if (cacheFile == null || !cacheFile.exists()) {
                cacheFile = VideoCacheHolder.getProxy().getCacheFile(feed.fileUrl);
            }
        }
        Log.e("", "### download cache file : " + cacheFile + ", url : " + feed.fileUrl);

        // On a cache hit there is no network work. The listener gets progress with 100 of 100
        // and then completed, each with a task holding the url and the cached path.
        if (cacheFile != null && cacheFile.exists()) {
            // With a null listener, a cache hit does nothing.
            if (listener != null) {
                // The stub's setPath(String) stores the path and returns the same task.
                BaseDownloadTask task = new StubDownloadTask(feed.fileUrl).setPath(cacheFile.getAbsolutePath());
                listener.progress(task, 100, 100);
                listener.completed(task);
            }
        } else {
            // On a miss, the task writes to the file the proxy named for the url, so a later
            // download of the same url finds that file and takes the cache-hit path; with no cache
            // file, the path passed is empty.
            String dir = cacheFile == null ? "" : cacheFile.getAbsolutePath();
            BaseDownloadTask downloadTask = FileDownloader.getImpl().create(feed.fileUrl)
                    .setPath(dir)
                    .setCallbackProgressTimes(DEFAULT_PROGRESS_REFRESH_COUNT)
                    .setListener(listener);
            downloadTask.start();

            // 保存任务id
            taskIds.put(feed.fileUrl, downloadTask.getId());

        }
    }

    public void preloadVideo(final Feed feed, final CacheListener listener) {

        if (feed == null) {
            return;
        }
        // An already-cached url gets onComplete at once, yet the preload below still runs, so a
        // listener can hear onComplete more than once for one url.
        if (VideoCacheHolder.getProxy().isCached(feed.fileUrl) && listener != null) {
            listener.onComplete(feed.fileUrl);
        }

        // The proxy's callback reports the percent available: 100 or more becomes onComplete and
        // anything lower becomes onProgress, so 40 gives onProgress(url, 40).
        Preloader.getInstance().preload(VideoCacheHolder.getProxy(), feed.fileUrl, new com.danikula.videocache.CacheListener() {
            @Override
            public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
                if (percentsAvailable >= 100) {
                    if (listener != null) {
                        listener.onComplete(url);
                    }
                } else {
                    if (listener != null) {
                        listener.onProgress(url, percentsAvailable);
                    }
                }
            }
        });
    }

    public final void cancelPreload(String url) {
        // Depending on VideoCacheHolder.getProxy().isAlive(), this cancels through the cache preloader
        // or falls back to the FileDownloader task stored for the url.
        if (VideoCacheHolder.getProxy().isAlive()) {
            Preloader.getInstance().cancel(url);
        } else {
            // Without a stored task id for the url, this does nothing.
            cancelDownload(url);
        }
    }

    public boolean isCached(Feed feed) {
        if (feed == null) {
            return false;
        }
        // An empty feedId returns false before the local-path check, so even an existing local
        // file reads as not cached when the feed has no id.
        if (TextUtils.isEmpty(feed.feedId)) {
            return false;
        }
        // 纯本地视频
        if (MediaStoreSaver.isLocalFilePath(feed.fileUrl)) {
            // A local path is judged only by whether the file exists; the records are not
            // consulted.
            return new File(feed.fileUrl).exists();
        }

        // 查找缓存记录
        CategoryKey record = null;
        // The first record whose key equals feedId ignoring case wins, so a record key "ab12"
        // matches feedId "AB12".
        for (CategoryKey categoryKey : cacheRecords) {
            if (categoryKey.key.equalsIgnoreCase(feed.feedId)) {
                record = categoryKey;
                break;
            }
        }
        // A record pointing at an existing non-empty file means cached. A missing or zero-length
        // file drops the record from the list, and drops table rows whose id equals its key, then
        // the method falls through to false. A record with an empty label is left in place.
        if (record != null && !TextUtils.isEmpty(record.label)) {
            File file = new File(record.label);
            if (file.exists() && file.length() > 0) {
                return true;
            }
            cacheRecords.remove(record);
            feedDao.delete("id=?", new String[]{record.key});
        }

        return false;
    }

    public void loadCachedRecords() {
        // Appends every table row without clearing the list, so calling it twice lists each row
        // twice.
        cacheRecords.addAll(feedDao.query().list());
    }

    public final void cancelDownload(String url) {
        // Pauses the FileDownloader task and forgets its id; an unknown url is ignored, and so is
        // a second call for the same url.
        if (taskIds.containsKey(url)) {
            FileDownloader.getImpl().pause(taskIds.get(url));
            taskIds.remove(url);
        }
    }

    /**
     * Task used for cache hits. It keeps only the url and the path set through setPath(String). Its
     * other getters return zero, false or null, and its other builder methods return null.
     */
    public static class StubDownloadTask implements BaseDownloadTask {
        private String url;
        /**
         * Empty until setPath(String) runs; getPath returns it.
         */
        private String path = "";

        public StubDownloadTask(String url) {
            this.url = url;
        }

        @Override
        public BaseDownloadTask setMinIntervalUpdateSpeed(int i) {
            return null;
        }

        @Override
        public BaseDownloadTask setPath(String s) {
            this.path = s;

            return this;
        }

        @Override
        public BaseDownloadTask setPath(String s, boolean b) {
            return null;
        }

        @Override
        public BaseDownloadTask setListener(FileDownloadListener listener) {
            return null;
        }

        @Override
        public BaseDownloadTask setCallbackProgressTimes(int i) {
            return null;
        }

        @Override
        public BaseDownloadTask setCallbackProgressMinInterval(int i) {
            return null;
        }

        @Override
        public BaseDownloadTask setCallbackProgressIgnored() {
            return null;
        }

        @Override
        public BaseDownloadTask setTag(Object o) {
            return null;
        }

        @Override
        public BaseDownloadTask setTag(int i, Object o) {
            return null;
        }

        @Override
        public BaseDownloadTask setForceReDownload(boolean b) {
            return null;
        }

        @Override
        public BaseDownloadTask setFinishListener(BaseDownloadTask.FinishListener finishListener) {
            return null;
        }

        @Override
        public BaseDownloadTask addFinishListener(BaseDownloadTask.FinishListener finishListener) {
            return null;
        }

        @Override
        public boolean removeFinishListener(BaseDownloadTask.FinishListener finishListener) {
            return false;
        }

        @Override
        public BaseDownloadTask setAutoRetryTimes(int i) {
            return null;
        }

        @Override
        public BaseDownloadTask addHeader(String s, String s2) {
            return null;
        }

        @Override
        public BaseDownloadTask addHeader(String s) {
            return null;
        }

        @Override
        public BaseDownloadTask removeAllHeaders(String s) {
            return null;
        }

        @Override
        public BaseDownloadTask setSyncCallback(boolean b) {
            return null;
        }

        @Override
        public BaseDownloadTask setWifiRequired(boolean b) {
            return null;
        }

        @Override
        public int ready() {
            return 0;
        }

        @Override
        public BaseDownloadTask.InQueueTask asInQueueTask() {
            return null;
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public boolean isUsing() {
            return false;
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public int start() {
            return 0;
        }

        @Override
        public boolean pause() {
            return false;
        }

        @Override
        public boolean cancel() {
            return false;
        }

        @Override
        public int getId() {
            // Every stub reports id 0, so listeners cannot tell cache-hit tasks apart by id;
            // getUrl and getPath are what identify them.
            return 0;
        }

        @Override
        public int getDownloadId() {
            return 0;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public int getCallbackProgressTimes() {
            return 0;
        }

        @Override
        public int getCallbackProgressMinInterval() {
            return 0;
        }

        @Override
        public String getPath() {
            // On a cache hit, listeners read the cached file's absolute path here.
            return path;
        }

        @Override
        public boolean isPathAsDirectory() {
            return false;
        }

        @Override
        public String getFilename() {
            return null;
        }

        @Override
        public String getTargetFilePath() {
            return null;
        }

        @Override
        public FileDownloadListener getListener() {
            return null;
        }

        @Override
        public int getSoFarBytes() {
            return 0;
        }

        @Override
        public int getSmallFileSoFarBytes() {
            return 0;
        }

        @Override
        public long getLargeFileSoFarBytes() {
            return 0;
        }

        @Override
        public int getTotalBytes() {
            return 0;
        }

        @Override
        public int getSmallFileTotalBytes() {
            return 0;
        }

        @Override
        public long getLargeFileTotalBytes() {
            return 0;
        }

        @Override
        public int getSpeed() {
            return 0;
        }

        @Override
        public byte getStatus() {
            return 0;
        }

        @Override
        public boolean isForceReDownload() {
            return false;
        }

        @Override
        public Throwable getEx() {
            return null;
        }

        @Override
        public Throwable getErrorCause() {
            return null;
        }

        @Override
        public boolean isReusedOldFile() {
            return false;
        }

        @Override
        public Object getTag() {
            return null;
        }

        @Override
        public Object getTag(int i) {
            return null;
        }

        @Override
        public boolean isContinue() {
            return false;
        }

        @Override
        public boolean isResuming() {
            return false;
        }

        @Override
        public String getEtag() {
            return null;
        }

        @Override
        public int getAutoRetryTimes() {
            return 0;
        }

        @Override
        public int getRetryingTimes() {
            return 0;
        }

        @Override
        public boolean isSyncCallback() {
            return false;
        }

        @Override
        public boolean isLargeFile() {
            return false;
        }

        @Override
        public boolean isWifiRequired() {
            return false;
        }
    }
}
