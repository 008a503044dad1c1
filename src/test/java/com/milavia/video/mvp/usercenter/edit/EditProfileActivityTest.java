package com.milavia.video.mvp.usercenter.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import com.milavia.video.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syvano.prefs.UserProfilePref;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Edit own profile: the screen loads the profile's avatar; name and gender are saved to the server and the screen
 * closes; a failed save says so.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        MainLooperCalls.install();
    }

    @After
    public void tearDown() throws Exception {
        UserProfilePref.getInstance().clearProfiles();
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void editedNameAndGenderAreSavedAndScreenCloses() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"id\":\"u1\",\"account_type\":\"sms\",\"name\":\"Ann Lee\",\"gender\":\"girl\",\"avatar\":\"https://cdn.example/a.png\"}"));
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("  Ann Lee ");
        activity.findViewById(R.id.tv_women).performClick();
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("PUT", request.getMethod());
        assertEquals("/v1/users/mine/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("Ann Lee", body.getString("nickname"));
        assertEquals("girl", body.getString("gender"));
        assertTrue(activity.isFinishing());
        assertEquals("Ann Lee", UserProfilePref.getInstance().getCurrentProfile().nickname);
    }

    @Test
    public void avatarOfTheProfileIsLoaded() throws Exception {
        UserProfilePref.getInstance().saveProfile(new JSONObject().put("id", "u1").put("account_type", "sms")
                .put("phone", "+911234567890").put("avatar", server.url("/a.png").toString()));
        // the image loader this screen uses is set up by no start code in the tree
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ApplicationProvider.getApplicationContext()));
        try {
            Robolectric.buildActivity(EditProfileActivity.class).setup();

            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("/a.png", request.getPath());
        } finally {
            ImageLoader.getInstance().destroy();
        }
    }

    @Test
    public void failedSaveIsToldAndScreenStays() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_name)).setText("Ann");
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast());
    }
}
