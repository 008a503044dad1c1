package com.milavia.video.mvp.usercenter.tabs;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.download.DownloadManager;
import com.syvano.CategoryKey;
import com.syvano.Feed;
import com.syvano.list.RefreshView;
import com.video.mini.AppTestSupport;
import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Downloaded videos of the profile tab: a downloaded or saved file is recorded in download_medias of the
 * short-video database, which the app's start opens, and listed newest first, also by the screen opened anew;
 * missing files and already recorded paths are not added.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoPresenterTest extends AppTestSupport {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ListView view = new ListView();
    private LocalVideoPresenter presenter;
    private File dir;

    @Before
    public void setUp() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("video-db".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
        dir = context.getCacheDir();
        presenter = new LocalVideoPresenter();
        presenter.attach(context, view);
    }

    @Test
    public void downloadedFilesAreListedNewestFirstAfterTheScreenRestarts() throws Exception {
        File first = newFile("first.mp4");
        Feed feed = Feed.empty();
        feed.feedId = "f1";
        DownloadManager.getInstance().cacheFile(feed, first, context);
        File second = newFile("second.mp4");
        presenter.addRecord(second);
        presenter.addRecord(new File(dir, "gone.mp4"));

        LocalVideoPresenter reopened = new LocalVideoPresenter();
        reopened.attach(context, view);
        reopened.loadRecords("");
        MainLooperWait.waitFor(() -> view.items != null);

        assertEquals(2, view.items.size());
        assertEquals(second.getAbsolutePath(), view.items.get(0).label);
        assertEquals(URLEncoder.encode(second.getAbsolutePath()), view.items.get(0).key);
        assertEquals(first.getAbsolutePath(), view.items.get(1).label);
        assertEquals("f1", view.items.get(1).key);
    }

    @Test
    public void recordedPathIsNotAddedTwice() throws Exception {
        File file = newFile("clip.mp4");
        presenter.addRecord(file);

        presenter.cacheFileIfMissing(file.getAbsolutePath());
        presenter.cacheFileIfMissing(newFile("other.mp4").getAbsolutePath());
        // database work runs in order on one thread: once this listing arrives, both checks have answered
        presenter.loadRecords("");
        MainLooperWait.waitFor(() -> view.items != null);
        view.items = null;
        presenter.loadRecords("");
        MainLooperWait.waitFor(() -> view.items != null);

        assertEquals(2, view.items.size());
    }

    private File newFile(String name) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file;
    }


    private static class ListView implements RefreshView<CategoryKey> {
        List<CategoryKey> items;

        @Override
        public void showData(List<CategoryKey> datas, boolean refresh, boolean hasMore) {
            items = datas;
        }

        @Override
        public void setRefreshing(boolean refreshing) {
        }

        @Override
        public void finishRefresh() {
        }
    }
}
