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
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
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

/**
 * Avatar album: the owner's album is loaded from the match host into the grid behind the add cell, a confirmed
 * delete removes a photo, and a photo picked through the add cell is uploaded and bound to the album.
 */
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
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"girl\",\"country\":\"IN\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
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
        // the two photos behind the owner's add cell
        MainLooperWait.waitFor(() -> grid(scenario).getAdapter().getItemCount() == 3);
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
            assertEquals(3, grid.getChildCount());
            assertEquals(null, grid.getChildAt(0).findViewById(R.id.item_type_delete));
            for (int i = 1; i < grid.getChildCount(); i++) {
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
            grid.getChildAt(2).findViewById(R.id.item_type_delete).performClick();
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
        MainLooperWait.waitFor(() -> grid(scenario).getAdapter().getItemCount() == 2);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.avatar_delete_success), toast.getText().toString());
    }

    @Test
    public void aPhotoAddedThroughThePlusCellIsUploadedAndBound() throws Exception {
        UrlConfig.DEFAULT.setFileUpload(server.url("/").toString());
        java.util.List<String> bound = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/file/upload/")) {
                    return new MockResponse().setBody("{\"status\":\"OK\",\"urls\":{\"id\":\"f3\",\"url\":\"http://img.test/a3.jpg\"}}");
                }
                if (request.getMethod().equals("POST")) {
                    bound.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":200}");
                }
                // the album, with the new photo once it is bound
                return new MockResponse().setBody(bound.isEmpty() ? ALBUM : ALBUM.replace("]}",
                        ",{\"id\":\"a3\",\"url\":\"http://img.test/a3.jpg\",\"media_type\":\"image\",\"usage\":\"avatar\"}]}"));
            }
        });
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityScenario<PickAvatarActivity> scenario = ActivityScenario.launch(
                new Intent(app, PickAvatarActivity.class).putExtra("userId", "u1"));
        MainLooperWait.waitFor(() -> grid(scenario).getAdapter().getItemCount() == 3);
        scenario.onActivity(a -> {
            RecyclerView grid = grid(scenario);
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
            // the add cell comes first
            grid.getChildAt(0).performClick();
        });
        shadowOf(Looper.getMainLooper()).idle();
        // the picker opens; the user picks a photo, which goes to the crop screen
        app.ui.media.SecretMediaPickerDialog picker = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof app.ui.media.SecretMediaPickerDialog) {
                picker = (app.ui.media.SecretMediaPickerDialog) shown;
            }
        }
        assertTrue(picker != null && picker.isShowing());
        java.io.File photo = new java.io.File(app.getCacheDir(), "picked.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        com.brivotec.media.picker.domain.MediaItem item = new com.brivotec.media.picker.domain.MediaItem();
        item.path = photo.getPath();
        item.mediaType = com.brivotec.media.picker.domain.MediaItem.TYPE_IMAGE;
        picker.itemCallback.onItemSelected(item, android.net.Uri.fromFile(photo));
        scenario.onActivity(a -> {
            Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
            // the crop screen answers with the cropped file
            Intent result = new Intent().putExtra(com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
                    new com.theartofdev.edmodo.cropper.CropImage.ActivityResult(android.net.Uri.fromFile(photo),
                            android.net.Uri.fromFile(photo), null));
            shadowOf(a).receiveResult(crop, Activity.RESULT_OK, result);
        });

        // uploaded, bound to the album, and the album is fetched again with the new photo behind the add cell
        MainLooperWait.waitFor(() -> grid(scenario).getAdapter().getItemCount() == 4);
        assertEquals(4, grid(scenario).getAdapter().getItemCount());
        assertEquals("http://img.test/a3.jpg", new JSONObject(bound.get(0)).getString("url"));
    }
}
