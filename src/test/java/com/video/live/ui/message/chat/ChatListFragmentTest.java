package com.video.live.ui.message.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import app.chat.api2.ContactStore;
import app.chat.list3.AppBootstrap;
import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.links.config.UrlConfig;
import app.user.UserSession;
import chat.core.ChatManager;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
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
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("livechat-db".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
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
        User me = new User("100", "Me", "me.png");
        me.phone = "555";
        me.accountType = "phone";
        UserSession.INSTANCE.currentUser = me;
        AppBootstrap.initialize(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() throws Exception {
        AppBootstrap.logout();
        UserSession.INSTANCE.currentUser = null;
        server.shutdown();
    }

    @Test
    public void aMessageFromANewSenderAddsHisConversation() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment fragment = new ChatListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the first load ends when the list stops refreshing
        waitFor(() -> !fragment.swipeRefreshLayout.isRefreshing(), 300);
        assertEquals(0, fragment.adapter.getItemCount());

        Message incoming = TextMessage.createText("hi from nine", "9");
        incoming.selfId = "100";
        incoming.direction = 257;
        ChatManager.getInstance().getRepository().messageCallback.onMessageReceived(null, incoming, null);
        waitFor(() -> fragment.adapter.getItemCount() > 0 && !fragment.swipeRefreshLayout.isRefreshing(), 300);

        assertEquals(1, fragment.adapter.getItemCount());
        ChatContact row = (ChatContact) fragment.adapter.items.get(0);
        assertEquals("Newcomer", row.peer.name);
        assertEquals("hi from nine", row.remark);
        AtomicReference<List<ChatContact>> stored = new AtomicReference<>();
        new ContactStore().loadContacts(stored::set);
        waitFor(() -> stored.get() != null, 100);
        assertEquals(1, stored.get().size());
        assertEquals("9", stored.get().get(0).peer.id);

        // the reload that saving the contact queues keeps his row, and tapping it opens his chat
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitFor(() -> !fragment.swipeRefreshLayout.isRefreshing(), 300);
        assertEquals(1, fragment.adapter.getItemCount());
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 320, 2000);
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.content.Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals("com.video.live.ui.message.chat.detail.ChatDetailActivity", chat.getComponent().getClassName());
        assertEquals("9", ((ChatContact) chat.getParcelableExtra("mChatContact")).peer.id);
    }

    @Test
    public void aTextTheImDeliversFromANewSenderAddsHisConversation() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatListFragment fragment = new ChatListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> !fragment.swipeRefreshLayout.isRefreshing(), 300);

        // a text of user 9 as the IM SDK hands it over (sender with the private-chat suffix)
        com.tencent.imsdk.v2.V2TIMMessage text = com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("hi from nine");
        setField(text, "sender", app.chat.stats.ChatMediaUtils.appendPrivateChatSuffix("9"));
        setField(text, "userID", app.chat.stats.ChatMediaUtils.appendPrivateChatSuffix("9"));
        setField(text, "msgID", "m1");
        setField(text, "timestamp", System.currentTimeMillis() / 1000L);
        java.lang.reflect.Method deliver = com.tencent.imsdk.v2.V2TIMMessageManager.class.getDeclaredMethod("deliver", com.tencent.imsdk.v2.V2TIMMessage.class);
        deliver.setAccessible(true);
        deliver.invoke(com.tencent.imsdk.v2.V2TIMManager.getMessageManager(), text);
        waitFor(() -> fragment.adapter.getItemCount() > 0 && !fragment.swipeRefreshLayout.isRefreshing(), 300);

        assertEquals(1, fragment.adapter.getItemCount());
        ChatContact row = (ChatContact) fragment.adapter.items.get(0);
        assertEquals("9", row.peer.id);
        assertEquals("hi from nine", row.remark);
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static void waitFor(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }
}
