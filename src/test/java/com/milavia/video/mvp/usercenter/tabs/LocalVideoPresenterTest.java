package com.milavia.video.mvp.usercenter.tabs;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.simple.database.DatabaseConfig;
import com.simple.database.DatabaseHelper;
import com.syvano.CategoryKey;
import com.syvano.list.RefreshView;
import com.video.mini.AppTestSupport;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Downloaded videos of the profile tab: a saved file is recorded in download_medias and listed newest first;
 * missing files and already recorded paths are not added. The app ships no create script for the short-video
 * tables, so the test opens the database and creates the table the way DownloadMediaTable reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoPresenterTest extends AppTestSupport {

    private final ListView view = new ListView();
    private LocalVideoPresenter presenter;
    private File dir;

    @Before
    public void setUp() throws Exception {
        DatabaseConfig config = new DatabaseConfig(ApplicationProvider.getApplicationContext());
        config.name = "t7-short-video.db";
        Constructor<DatabaseHelper> open = DatabaseHelper.class.getDeclaredConstructor(DatabaseConfig.class);
        open.setAccessible(true);
        open.newInstance(config).getWritableDatabase()
                .execSQL("CREATE TABLE download_medias (feed_id TEXT PRIMARY KEY, path TEXT)");
        dir = ApplicationProvider.getApplicationContext().getCacheDir();
        presenter = new LocalVideoPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        DatabaseHelper.getInstance().close();
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void savedFilesAreListedNewestFirst() throws Exception {
        File first = newFile("first.mp4");
        File second = newFile("second.mp4");

        presenter.addRecord(first);
        presenter.addRecord(second);
        presenter.addRecord(new File(dir, "gone.mp4"));
        presenter.loadRecords("");
        MainLooperWait.waitFor(() -> view.items != null);

        assertEquals(2, view.items.size());
        assertEquals(second.getAbsolutePath(), view.items.get(0).label);
        assertEquals(URLEncoder.encode(second.getAbsolutePath()), view.items.get(0).key);
        assertEquals(first.getAbsolutePath(), view.items.get(1).label);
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
