package app.chatroom.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.chatroom.guarder.ProtectorDetailPresenter;
import app.chatroom.setting.RoomSettingPresenter;
import com.brivotec.chat.chatroom.setting.RoomSettingView;
import com.brivotec.chat.chatroom.view.protector.ChatRoomGuarderMvpView;
import com.brivotec.domain.ChatRoom;
import app.social.UserSelection;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import d.a.error.RequestError;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Room info jobs: the room's guarder and clearing the room password ask the first commit's endpoints (room search: AlaskaSearchActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class RoomInfoEndpointsTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        LiveRoom.servicesOn(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void guarderOfTheRoomReachesTheView() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"guarder_info\":{\"id\":\"5\",\"name\":\"Guard\"},\"is_guarder\":false,\"has_guarder\":true,\"guarder_contribution_gap\":30}"));
        AtomicReference<UserSelection> shown = new AtomicReference<>();
        ProtectorDetailPresenter presenter = new ProtectorDetailPresenter();
        presenter.attach(null, (ChatRoomGuarderMvpView) (error, selection) -> shown.set(selection));
        presenter.fetchGuarders("r9");
        assertEquals("/v1/chatroom/r9/guarder/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        MainLooperWait.waitFor(() -> shown.get() != null);
        assertEquals("Guard", shown.get().user.name);
        assertTrue(shown.get().selected);
        assertEquals(30, shown.get().index);
    }

    @Test
    public void clearingThePasswordReportsSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        AtomicReference<Boolean> removed = new AtomicReference<>();
        RoomSettingPresenter presenter = new RoomSettingPresenter();
        presenter.attach(null, new RoomSettingView() {
            @Override
            public void onFetchRoleStateComplete(RequestError err, Map<String, String> map) {
            }

            @Override
            public void onRemovePasscode(boolean success) {
                removed.set(success);
            }

            @Override
            public void updateFailed(View v, ChatRoom newItem) {
            }

            @Override
            public void updateSuccess(View v, ChatRoom newItem) {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void dimissLoading() {
            }
        });
        presenter.removePasscode("r9");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("DELETE /v1/chatroom/r9/set_password/", request.getMethod() + " " + request.getPath());
        MainLooperWait.waitFor(() -> removed.get() != null);
        assertTrue(removed.get());
    }
}
