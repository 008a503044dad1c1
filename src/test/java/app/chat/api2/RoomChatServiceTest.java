package app.chat.api2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.chatroom.event.RoomApi;
import app.chatroom.event.RoomApiProvider;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Room actions of the host (leave, kick from a guest seat, mute and unmute pictures) go to the first commit's room endpoints. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatServiceTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private RoomApi previous;
    private RoomChatService service;

    @Before
    public void setUp() throws Exception {
        server.start();
        LiveRoom.servicesOn(server);
        previous = RoomApiProvider.api;
        service = new HostSeatListener();
        service.roomId = "r9";
        RoomApiProvider.api = service;
    }

    @After
    public void tearDown() throws Exception {
        RoomApiProvider.api = previous;
        server.shutdown();
    }

    private RecordedRequest next() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void leavingTheRoomPostsToLeave() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        RoomApiProvider.api.leaveRoom();
        RecordedRequest request = next();
        assertEquals("POST /v1/chatroom/r9/leave/", request.getMethod() + " " + request.getPath());
    }

    @Test
    public void kickingAGuestPostsTheUser() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        RoomApiProvider.api.kickUser("42");
        RecordedRequest request = next();
        assertEquals("POST /v1/chatroom/r9/guest/kick/", request.getMethod() + " " + request.getPath());
        assertEquals("42", new JSONObject(request.getBody().readUtf8()).getString("user_id"));
    }

    @Test
    public void mutingAndUnmutingPicturesUseTheBlockScopeAndToastTheResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        RoomApiProvider.api.muteUser("42", true);
        RecordedRequest mute = next();
        assertEquals("POST /v1/chatroom/r9/block_scope/", mute.getMethod() + " " + mute.getPath());
        JSONObject body = new JSONObject(mute.getBody().readUtf8());
        assertEquals(42, body.getInt("user_id"));
        assertEquals("image", body.getString("block_type"));
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("operation successful",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());

        RoomApiProvider.api.muteUser("42", false);
        RecordedRequest unmute = next();
        assertEquals("DELETE /v1/chatroom/r9/block_scope/?block_type=image&user_id=42", unmute.getMethod() + " " + unmute.getPath());
    }
}
