package app.chat.list3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.chat.api2.ContactStore;
import app.chat.message3.Message;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.video.live.ui.message.chat.ChatListMvpView;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat list: local conversations merged with the server's system accounts, shown in the list. */
@RunWith(RobolectricTestRunner.class)
public class ChatListPresenterTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private User me;
    private List<ChatContact> shown;
    private volatile MockResponse systemAccounts;
    private volatile RecordedRequest pushRequest;

    @Before
    public void setUp() throws Exception {
        awaitLocalDb();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v1/notification/system_push_messages/")) {
                    pushRequest = request;
                    return systemAccounts;
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        UrlConfig.DEFAULT.setNotification(server.url("/").toString());
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        LiveRoom.logIn();
        me = UserSession.INSTANCE.getCurrentUser();
        ContactStore store = new ContactStore();
        store.saveContact(contact(new User("7", "Old", "o.png"), 1000L));
        store.saveContact(contact(new User("8", "New", "n.png"), 2000L));
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void systemAccountsComeFirstThenConversationsNewestFirst() throws Exception {
        systemAccounts = (new MockResponse().setBody("{\"system_accounts\":[{\"type\":\"official\",\"name\":\"Team\","
                + "\"image\":\"t.png\",\"count\":3,\"time\":500,\"text\":\"Welcome\"}]}"));
        load();

        assertEquals("/v1/notification/system_push_messages/?user_type=general", pushRequest.getPath());
        assertEquals(3, shown.size());
        ChatContact system = shown.get(0);
        assertEquals("-1", system.peer.id);
        assertEquals("Team", system.peer.name);
        assertEquals("Welcome", system.remark);
        assertEquals(3, system.legacyType);
        assertEquals("8", shown.get(1).peer.id);
        assertEquals("7", shown.get(2).peer.id);
    }

    @Test
    public void serverErrorStillShowsTheLocalConversations() throws Exception {
        systemAccounts = (new MockResponse().setResponseCode(500).setBody("{\"err_code\":500,\"err_msg\":\"down\"}"));
        load();

        assertEquals(2, shown.size());
        assertEquals("8", shown.get(0).peer.id);
    }

    @Test
    public void aWorkerGetsTheOnlineRemindRowAfterTheSystemAccounts() throws Exception {
        me.extras.putString("user_type", "pt_worker");
        systemAccounts = (new MockResponse().setBody("{\"system_accounts\":[{\"type\":\"official\",\"name\":\"Team\"}]}"));
        load();

        assertEquals("/v1/notification/system_push_messages/?user_type=anchor", pushRequest.getPath());
        assertEquals(4, shown.size());
        assertEquals("-1", shown.get(0).peer.id);
        assertEquals("-2", shown.get(1).peer.id);
        assertEquals(-2, shown.get(1).legacyCount);
        assertEquals("8", shown.get(2).peer.id);
    }

    private ChatContact contact(User peer, long time) {
        ChatContact contact = ChatContact.between(me, peer);
        contact.timestamp = time;
        return contact;
    }

    private void load() throws InterruptedException {
        ChatListPresenter presenter = new ChatListPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), new View());
        presenter.loadContacts();
        for (int i = 0; i < 750 && shown == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(shown);
    }

    /** Records what the presenter hands to the list. */
    private class View implements ChatListMvpView {
        @Override public void onRefreshDataSet(List<ChatContact> dataSet) { shown = dataSet; }
        @Override public void onLoadMoreDataSet(List<ChatContact> dataSet) { }
        @Override public void onHandleMessage(Message message) { }
        @Override public void onRefreshFailed() { }
        @Override public void onContactChanged(ChatContact contact) { }
    }
}
