package app.chat.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.links.config.UrlConfig;
import app.user.UserSession;
import com.brivotec.chat.block.PmBlockUserMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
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

/** Blocking a chat partner goes to the first commit's block endpoint and the chat hears of the success. */
@RunWith(RobolectricTestRunner.class)
public class BlockUserPresenterTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void blockingThePeerPostsToItsBlockPathAndReportsSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        AtomicReference<ChatContact> blocked = new AtomicReference<>();
        BlockUserPresenter presenter = new BlockUserPresenter();
        presenter.attach(null, new PmBlockUserMvpView() {
            @Override
            public void onBlockSuccess(ChatContact contact) {
                blocked.set(contact);
            }

            @Override
            public void onBlockFailure(ChatContact contact) {
            }
        });
        ChatContact contact = ChatContact.create(UserSession.INSTANCE.currentUser, new User("7", "Ann", "a.png"));
        presenter.blockUser("pm", contact);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /blue/v1/rel/7/block/", request.getMethod() + " " + request.getPath());
        MainLooperWait.waitFor(() -> blocked.get() != null);
        assertSame(contact, blocked.get());
    }
}
