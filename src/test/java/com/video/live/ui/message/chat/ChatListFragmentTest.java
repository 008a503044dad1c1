package com.video.live.ui.message.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.chat.api2.ContactStore;
import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.links.config.UrlConfig;
import chat.core.ChatManager;
import com.brivotec.domain.ChatContact;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat list: a private message from someone not yet in the list adds his conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        awaitLocalDb();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath());
                if (request.getPath().equals("/blue/v1/video_match/users/9/")) {
                    return new MockResponse().setBody("{\"id\":\"9\",\"name\":\"Newcomer\",\"avatar\":\"n.png\"}");
                }
                if (request.getPath().startsWith("/v1/friend/user/")) {
                    return new MockResponse().setBody("{\"data\":{\"id\":\"9\",\"name\":\"Newcomer\",\"avatar\":\"n.png\"}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setPrivateChat(host);
        UrlConfig.DEFAULT.setNotification(host);
        UrlConfig.DEFAULT.setMatchUser(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void aMessageFromANewSenderAddsHisConversation() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment fragment = new ChatListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the first load ends when the list stops refreshing
        waitFor(() -> !fragment.swipeRefreshLayout.isRefreshing());
        assertEquals(0, fragment.adapter.getItemCount());

        Message incoming = TextMessage.createText("hi from nine", "9");
        incoming.selfId = "100";
        incoming.direction = 257;
        ChatManager.getInstance().getRepository().messageCallback.onMessageReceived(null, incoming, null);
        waitFor(() -> fragment.adapter.getItemCount() > 0 && !fragment.swipeRefreshLayout.isRefreshing());

        assertEquals(1, fragment.adapter.getItemCount());
        ChatContact row = (ChatContact) fragment.adapter.items.get(0);
        assertEquals("Newcomer", row.peer.name);
        assertEquals("hi from nine", row.remark);
        AtomicReference<List<ChatContact>> stored = new AtomicReference<>();
        new ContactStore().loadContacts(stored::set);
        waitFor(() -> stored.get() != null);
        assertEquals(1, stored.get().size());
        assertEquals("9", stored.get().get(0).peer.id);

        // the reload that saving the contact queues replaces the rows from the store: his row stays, and tapping it
        // opens his chat
        waitFor(() -> fragment.adapter.items.stream().noneMatch(shown -> shown == row));
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("9", ((ChatContact) fragment.adapter.items.get(0)).peer.id);
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 320, 2000);
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals("com.video.live.ui.message.chat.detail.ChatDetailActivity", chat.getComponent().getClassName());
        assertEquals("9", ((ChatContact) chat.getParcelableExtra("mChatContact")).peer.id);
    }

    /** MainLooperWait.waitFor with the clock moving on: the list delivers its loads 200 ms later. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
