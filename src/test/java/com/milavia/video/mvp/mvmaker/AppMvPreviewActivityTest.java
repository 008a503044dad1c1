package com.milavia.video.mvp.mvmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.milavia.video.R;
import com.syvano.MvResourceItem;
import com.syvano.utils.MovieCacheUtils;
import com.video.mini.AppTestSupport;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The MV maker opened on a template: the template's zip is downloaded, checked and unpacked for the player, and
 * each replaceable picture gets its slot, while the screen's own views stay the ones it finds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMvPreviewActivityTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // FileDownloader runs its downloads in a bound service; Robolectric hands bindService the service's binder
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(bind));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void templateZipIsDownloadedAndUnpacked() throws Exception {
        byte[] zip = zip("data.json", "{\"w\":720,\"h\":1280,\"layers\":[],"
                + "\"assets\":[{\"id\":\"image_0\",\"w\":100,\"h\":100,\"u\":\"images/\",\"p\":\"img_0.png\"}]}");
        // the downloader asks twice: a trial request for the length, then the file
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(new Buffer().write(zip));
            }
        });
        MvResourceItem item = MvResourceItem.create(MvResourceItem.DEFAULT_TYPE);
        item.id = "mv7";
        item.title = "Birthday";
        item.fileUrl = server.url("/effects/mv7.zip").toString();
        item.fileMd5 = new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip)).toString(16);
        while (item.fileMd5.length() < 32) {
            item.fileMd5 = "0" + item.fileMd5;
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        AppMvPreviewActivity.startWithItem(caller, item, "mv_list", "c1", "");
        Intent started = shadowOf(caller).getNextStartedActivity();
        AppMvPreviewActivity activity = Robolectric.buildActivity(AppMvPreviewActivity.class, started).setup().get();
        ViewGroup slots = activity.findViewById(R.id.btn_wrapper);

        File dataJson = new File(MovieCacheUtils.getMvDir(ApplicationProvider.getApplicationContext()), "mv7/data.json");
        // the downloader hands its callbacks to the main thread a few milliseconds later: the clock moves on
        for (int i = 0; i < 300 && slots.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/effects/mv7.zip", request.getPath());
        assertTrue(dataJson.exists());
        assertEquals(1, slots.getChildCount());
        assertEquals(activity.getString(R.string.mv_remind),
                ((TextView) activity.findViewById(R.id.remind_text)).getText().toString());
    }

    @Test
    public void brokenCachedTemplateZipIsDownloadedAgain() throws Exception {
        StringBuilder json = new StringBuilder("{\"layers\":[");
        for (int i = 0; i < 2000; i++) {
            json.append("{\"ind\":").append(i).append("},");
        }
        byte[] whole = zip("data.json", json.append("{}]}").toString());
        // a cached zip whose checksum matches but which ends inside the entry's data: unpacking it fails
        byte[] zip = java.util.Arrays.copyOf(whole, whole.length / 2);
        File cached = new File(MovieCacheUtils.getMvDir(ApplicationProvider.getApplicationContext()), "mv8.zip");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), zip);
        MvResourceItem item = MvResourceItem.create(MvResourceItem.DEFAULT_TYPE);
        item.id = "mv8";
        item.fileUrl = server.url("/effects/mv8.zip").toString();
        item.fileMd5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip)));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppMvPreviewActivity.startWithItem(caller, item, "mv_list", "c1", "");
        Robolectric.buildActivity(AppMvPreviewActivity.class, shadowOf(caller).getNextStartedActivity()).setup();

        // the failed unpacking is handled as a failed download: the zip is asked for again
        for (int i = 0; i < 300 && server.getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/effects/mv8.zip", request.getPath());
    }

    private static byte[] zip(String name, String content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(content.getBytes("UTF-8"));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }
}
