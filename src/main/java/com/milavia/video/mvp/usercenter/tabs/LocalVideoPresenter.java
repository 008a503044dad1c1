/*
 * Keeps a table of local video file paths through a Dao bound to DownloadMediaTable and shows them
 * in a RefreshView. addRecord stores a CategoryKey for a file that exists and posts a FeedItem on
 * the default EventBus. cacheFileIfMissing calls addRecord only when no file of the same name is
 * in the download directory and no row has that path. loadRecords reads the rows newest first,
 * shows them once the view is ready and reports how many there were to the optional callback.
 */
package com.milavia.video.mvp.usercenter.tabs;

import java.io.IOException;

import android.media.MediaMetadataRetriever;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.FeedItem;
import com.simple.database.callback.DbCallback;
import com.simple.database.model.dao.Dao;
import com.syvano.CategoryKey;
import com.syvano.db.table.DownloadMediaTable;
import com.syvano.list.RefreshView;
import com.syvano.utils.VideoDownloadDirs;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URLEncoder;

public class LocalVideoPresenter extends BasePresenter<RefreshView<CategoryKey>> {
    private Dao<CategoryKey> recordDao = Dao.of(DownloadMediaTable.class);
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    /** Hears the number of records after each load. */
    private DbCallback<Integer> callback;

    public void setCallback(DbCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            this.retriever.release();
        } catch (IOException e) {
            // since API 33 release() may throw
            e.printStackTrace();
        }
    }

    /**
     * Passes an empty selection with null arguments, unlike the path filter in deleteByPath; the
     * outcome goes to the callback given here, not to the field set by setCallback.
     */
    public void deleteAll(DbCallback<Integer> callback) {
        this.recordDao.deleteAsync("", null, callback);
    }

    public void addRecord(File file) {
        // A path that no longer exists is ignored, so nothing is inserted and no event is posted.
        if (file.exists()) {
            // The key's first value is the URL-encoded absolute path and its second the raw path;
            // for example "/a b.mp4" becomes "%2Fa+b.mp4" in the first.
            CategoryKey key = new CategoryKey(URLEncoder.encode(file.getAbsolutePath()), file.getAbsolutePath());
            this.recordDao.insert(key);
            // The event is posted only after the insert call has returned.
            EventBus.getDefault().post(new FeedItem(null, 10, 0));
        }
    }

    public void loadRecords(String cursor) {
        // Uses an empty selection and "rowid desc", so the most recently inserted rows come first;
        // the lambda receives the result list, which may be null.
        recordDao.query("", new String[0], "rowid desc", null, categoryKeys -> {
            // Skips the view when it is not ready, but still lets the callback hear the count.
            if (isReady()) {
                getView().showData(categoryKeys, false, true);
            }
            if (callback != null) {
                // A null result counts as 0 records.
                callback.onComplete(categoryKeys == null ? 0 : categoryKeys.size());
            }
        });
    }

    public void deleteByPath(String path) {
        // Matches the raw, unencoded path exactly.
        this.recordDao.delete("path = ?", new String[]{path});
    }


    public void cacheFileIfMissing(String filePath) {
        File file = new File(filePath);
        // Only the file name is compared: "/sdcard/x/v.mp4" is checked as DOWNLOAD_DIR/v.mp4.
        File newFile = new File(VideoDownloadDirs.DOWNLOAD_DIR, file.getName());
        if (!newFile.exists()) {
            this.recordDao.query("path=?", new String[]{filePath}, "rowid desc", null, categoryKeys -> {
                // Adds a record only when no row has this path; addRecord then also requires that
                // the original file still exists.
                if (categoryKeys == null || categoryKeys.size() <= 0) {
                    addRecord(new File(filePath));
                }
            });
        }
    }
}
