package com.video.live.ui.me.about;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import app.user.UserSession;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Avatar album: the owner's album is loaded from the match host into the grid, and a confirmed delete removes a photo. */
@RunWith(RobolectricTestRunner.class)
public class PickAvatarActivityTest extends AppTestSupport {

    private static final String ALBUM = "{\"data\":["
            + "{\"id\":\"a1\",\"url\":\"http://img.test/a1.jpg\",\"media_type\":\"image\",\"usage\":\"avatar\"},"
            + "{\"id\":\"a2\",\"url\":\"http://img.test/a2.jpg\",\"media_type\":\"image\",\"usage\":\"avatar\"}]}";

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void ownerLoggedInAndMatchHostOnMockServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        UserSession.INSTANCE.saveUser(new JSONObject(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"girl\",\"country\":\"IN\"}"));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }


    private static RecyclerView grid(ActivityScenario<PickAvatarActivity> scenario) {
        RecyclerView[] out = new RecyclerView[1];
        scenario.onActivity(a -> out[0] = a.findViewById(R.id.avatar_upload_list));
        return out[0];
    }

    private ActivityScenario<PickAvatarActivity> openOwnAlbum() throws Exception {
        server.enqueue(new MockResponse().setBody(ALBUM));
        ActivityScenario<PickAvatarActivity> scenario = ActivityScenario.launch(
                new Intent(app, PickAvatarActivity.class).putExtra("userId", "u1"));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/blue/v1/u1/avatar/album/", request.getPath());
        MainLooperWait.waitFor(() -> grid(scenario).getAdapter().getItemCount() == 2);
        return scenario;
    }

    @Test
    public void ownAlbumIsShownWithDeleteButtons() throws Exception {
        ActivityScenario<PickAvatarActivity> scenario = openOwnAlbum();
        scenario.onActivity(a -> {
            RecyclerView grid = grid(scenario);
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
            assertEquals(2, grid.getChildCount());
            for (int i = 0; i < grid.getChildCount(); i++) {
                assertEquals(View.VISIBLE, grid.getChildAt(i).findViewById(R.id.item_type_delete).getVisibility());
            }
        });
    }

    @Test
    public void confirmedDeleteSendsTheIdAndReloads() throws Exception {
        ActivityScenario<PickAvatarActivity> scenario = openOwnAlbum();
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        server.enqueue(new MockResponse().setBody(ALBUM.replace(
                ",{\"id\":\"a2\",\"url\":\"http://img.test/a2.jpg\",\"media_type\":\"image\",\"usage\":\"avatar\"}", "")));
        scenario.onActivity(a -> {
            RecyclerView grid = grid(scenario);
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
            grid.getChildAt(1).findViewById(R.id.item_type_delete).performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.alaska_alert_right).performClick();
        RecordedRequest delete = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("DELETE", delete.getMethod());
        assertEquals("/blue/v1/u1/avatar/album/", delete.getPath());
        assertEquals("a2", new JSONObject(delete.getBody().readUtf8()).getString("id"));
        MainLooperWait.waitFor(() -> server.getRequestCount() == 3); // the album is fetched again after the delete
        assertEquals("GET", server.takeRequest(5, TimeUnit.SECONDS).getMethod());
        MainLooperWait.waitFor(() -> grid(scenario).getAdapter().getItemCount() == 1);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.avatar_delete_success), toast.getText().toString());
    }
}
