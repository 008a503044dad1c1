package com.video.live.ui.me.edit;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit profile: the edited name and description are saved to the user host and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaEditProfileActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void hostsOnMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("PUT".equals(request.getMethod())) {
                    return new MockResponse().setBody("{\"id\":\"u1\",\"name\":\"Maya R\",\"announcement\":\"Hi there\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn("{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\","
                + "\"gender\":\"girl\",\"country\":\"in\",\"name\":\"Maya\",\"announcement\":\"Hello\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }


    @Test
    public void editedNameAndDescriptionAreSaved() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<AlaskaEditProfileActivity> scenario =
                ActivityScenario.launch(new Intent(app, AlaskaEditProfileActivity.class));
        Activity[] screen = new Activity[1];
        scenario.onActivity(a -> {
            screen[0] = a;
            EditText name = a.findViewById(R.id.et_edit_user_name);
            assertEquals("Maya", name.getText().toString());
            name.setText(" Maya R ");
            ((EditText) a.findViewById(R.id.et_edit_user_desc)).setText("Hi there");
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scenario.onActivity(a -> {
            assertTrue(a.saveButton.isEnabled());
            a.saveButton.performClick();
        });
        RecordedRequest put = null;
        for (RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS); r != null; r = server.takeRequest(2, TimeUnit.SECONDS)) {
            if ("PUT".equals(r.getMethod())) {
                put = r;
                break;
            }
        }
        assertEquals("/v2/users/u1/", put.getPath());
        JSONObject body = new JSONObject(put.getBody().readUtf8());
        assertEquals("Maya R", body.getString("name"));
        assertEquals("Hi there", body.getString("announcement"));
        MainLooperWait.waitFor(() -> screen[0].isFinishing());
        assertFalse(screen[0].findViewById(R.id.save_btn).isEnabled());
    }
}
