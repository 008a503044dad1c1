package app.chat.api2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.chatroom.event.RoomApiProvider;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Room actions of the host in an entered room (leave, kick from a guest seat, mute and unmute pictures) go to the first commit's room endpoints. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RoomChatServiceTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> actions = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody(LiveRoom.ROOM_R9);
                }
                actions.add(request);
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        LiveRoom.logInOn(server);
        // the room screen gives the app's room api the room it shows
        LiveRoom.enter("r9");
        actions.clear();
        ShadowToast.reset();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.leave();
        server.shutdown();
    }

    /** The first request sent as methodAndPath (e.g. "POST /v1/chatroom/r9/leave/") since the room was entered. */
    private RecordedRequest sent(String methodAndPath) throws InterruptedException {
        MainLooperWait.waitFor(() -> actions.stream().anyMatch(r -> methodAndPath.equals(r.getMethod() + " " + r.getPath())));
        return actions.stream().filter(r -> methodAndPath.equals(r.getMethod() + " " + r.getPath())).findFirst().get();
    }

    @Test
    public void leavingTheRoomPostsToLeave() throws Exception {
        RoomApiProvider.api.leaveRoom();
        sent("POST /v1/chatroom/r9/leave/");
    }

    @Test
    public void kickingAGuestPostsTheUser() throws Exception {
        RoomApiProvider.api.kickUser("42");
        RecordedRequest request = sent("POST /v1/chatroom/r9/guest/kick/");
        assertEquals("42", new JSONObject(request.getBody().readUtf8()).getString("user_id"));
    }

    @Test
    public void mutingAndUnmutingPicturesUseTheBlockScopeAndToastTheResult() throws Exception {
        RoomApiProvider.api.muteUser("42", true);
        RecordedRequest mute = sent("POST /v1/chatroom/r9/block_scope/");
        JSONObject body = new JSONObject(mute.getBody().readUtf8());
        assertEquals(42, body.getInt("user_id"));
        assertEquals("image", body.getString("block_type"));
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("operation successful",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());

        RoomApiProvider.api.muteUser("42", false);
        sent("DELETE /v1/chatroom/r9/block_scope/?block_type=image&user_id=42");
    }
}
