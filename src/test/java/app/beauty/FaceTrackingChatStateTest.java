package app.beauty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.home.tabs.StartWorkClickListener;
import app.links.config.UrlConfig;
import app.modules.videochat.chat.ui.onevone.state.ChatStateDelegate;
import app.modules.videochat.chat.ui.onevone.state.ChatStateHolder;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A host's online work: a call taken while working (the chat state change) stops the work. */
@RunWith(RobolectricTestRunner.class)
public class FaceTrackingChatStateTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody("{\"data\":{\"record_video\":false}}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        FaceTrackingManager.instance.release();
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void chatStateChangeWhileWorkingStopsTheWork() throws Exception {
        // the home tab's start-work button
        StartWorkClickListener.INSTANCE.onClick(null);
        MainLooperWait.waitFor(() -> FaceTrackingManager.faceTracking);
        assertTrue(paths.contains("/blue/v1/ptworker/work/start/"));
        // what the incoming-call screen asks before it posts the state change
        assertTrue(ChatStateDelegate.INSTANCE.isActive());

        EventBus.getDefault().post(new ChatStateHolder());
        MainLooperWait.waitFor(() -> paths.contains("/blue/v1/ptworker/work/stop/"));
        assertTrue(paths.contains("/blue/v1/ptworker/work/stop/"));
        assertFalse(FaceTrackingManager.faceTracking);
        assertFalse(ChatStateDelegate.INSTANCE.isActive());
    }
}
