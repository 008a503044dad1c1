package com.brivotec.chat.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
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

/** Room create: the form posts the new room to the first commit's create endpoint and closes once it is made. */
@RunWith(RobolectricTestRunner.class)
public class CreateChatRoomActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> creates = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v3/chatroom/create/")) {
                    creates.add(request.getMethod() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"id\":\"r5\",\"name\":\"My room\",\"user_id\":\"100\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        UrlConfig.DEFAULT.setChatroomWs(server.url("/ws/").toString().replace("http", "ws"));
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        LiveRoom.logIn();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void filledFormCreatesTheRoomAndCloses() throws Exception {
        CreateChatRoomActivity screen = Robolectric.buildActivity(CreateChatRoomActivity.class).setup().get();
        // the cover upload reports its address
        screen.onUpdateImageSuccess("https://img.example/cover.png");
        ((EditText) screen.findViewById(R.id.et_chat_room_name)).setText("My room");
        ((EditText) screen.findViewById(R.id.et_description)).setText("Talk and sing");
        screen.findViewById(R.id.btn_create_chat_room).performClick();

        MainLooperWait.waitFor(() -> !creates.isEmpty() && screen.isFinishing());
        assertEquals(1, creates.size());
        assertTrue(creates.get(0).startsWith("POST "));
        JSONObject body = new JSONObject(creates.get(0).substring(5));
        assertEquals("My room", body.getString("name"));
        assertEquals("Talk and sing", body.getString("description"));
        assertEquals("https://img.example/cover.png", body.getString("url"));
        assertEquals("100", body.getString("user_id"));
        assertTrue(screen.isFinishing());
    }
}
