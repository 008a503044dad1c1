package com.video.live.ui.message.chat.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.chat.api2.MessageStore;
import app.chat.list3.ChatDetailLauncher;
import app.chat.message3.Message;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Chat detail: the conversation screen opened from the chat list; sending a text message. */
@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Application app;
    private User me;
    private volatile String keywordAnswer = "{\"data\":{\"hit\":false}}";

    @Before
    public void logIn() throws Exception {
        awaitLocalDb();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                if (request.getPath().equals("/im/v1/keywords/check/")) {
                    return new MockResponse().setBody(keywordAnswer);
                }
                if (request.getPath().equals("/v1/wallet/assets/")) {
                    return new MockResponse().setBody("{\"coin\":500}");
                }
                if (request.getPath().startsWith("/v2/gifts/")) {
                    return new MockResponse().setBody("{\"gifts\":[{\"id\":5,\"name\":\"Rose\",\"price\":10,\"type\":\"normal\"}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setPrivateChat(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        UrlConfig.DEFAULT.setMatchUser(host);
        UrlConfig.DEFAULT.setNotification(host);
        UrlConfig.DEFAULT.setPayment(host);
        app = ApplicationProvider.getApplicationContext();
        LiveRoom.logIn();
        me = UserSession.INSTANCE.getCurrentUser();
    }

    @After
    public void logOut() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void aCheckedTextIsSentStoredAndTheInputCleared() throws Exception {
        ActivityScenario<Activity> scenario = open();
        // the message list has room and the send button lies inside the window
        scenario.onActivity(a -> {
            assertTrue(a.findViewById(R.id.recycler_view).getHeight() > 0);
            android.view.View send = a.findViewById(R.id.btn_send_comment);
            int[] at = new int[2];
            send.getLocationInWindow(at);
            assertTrue(send.getHeight() > 0 && at[1] + send.getHeight() <= a.getWindow().getDecorView().getHeight());
        });
        scenario.onActivity(a -> {
            ((EditText) a.findViewById(R.id.et_comment_content)).setText("hello there");
            a.findViewById(R.id.btn_send_comment).performClick();
        });
        waitFor(() -> sent("hello there") != null);

        assertTrue(requests.toString(), requests.contains("POST /im/v1/keywords/check/ {\"msg\":\"hello there\"}"));
        Message sent = sent("hello there");
        assertEquals("text", sent.type);
        assertEquals(258, sent.direction);
        scenario.onActivity(a -> assertEquals("", ((EditText) a.findViewById(R.id.et_comment_content)).getText().toString()));
    }

    @Test
    public void aTextHittingAKeywordStaysInTheInputAndIsNotSent() throws Exception {
        keywordAnswer = "{\"data\":{\"hit\":true}}";
        ActivityScenario<Activity> scenario = open();
        scenario.onActivity(a -> {
            ((EditText) a.findViewById(R.id.et_comment_content)).setText("bad words");
            a.findViewById(R.id.btn_send_comment).performClick();
        });
        waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(app.getString(R.string.illegal_text_tips), toast.getText().toString());

        assertNull(sent("bad words"));
        scenario.onActivity(a -> assertEquals("bad words", ((EditText) a.findViewById(R.id.et_comment_content)).getText().toString()));
    }

    @Test
    public void aGiftPickedInTheGiftPanelIsSentToThePeer() throws Exception {
        ActivityScenario<Activity> scenario = open();
        scenario.onActivity(a -> a.findViewById(R.id.btn_send_gift).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        com.brivotec.gift.sdk.GiftsDialogFragment[] panel = new com.brivotec.gift.sdk.GiftsDialogFragment[1];
        waitFor(() -> {
            scenario.onActivity(a -> panel[0] = (com.brivotec.gift.sdk.GiftsDialogFragment)
                    ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("GiftDialogFragment"));
            return panel[0] != null && panel[0].giftPagerAdapter != null && panel[0].giftPagerAdapter.getCount() > 0;
        });
        waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("GET /v1/wallet/assets/")));
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(a -> {
            androidx.recyclerview.widget.RecyclerView grid = findList(panel[0].giftPager);
            grid.getChildAt(0).performClick();
            panel[0].getView().findViewById(R.id.send_gift_btn).performClick();
        });
        waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("POST /v1/reward/inprivate/")));
        String sent = requests.stream().filter(r -> r.startsWith("POST /v1/reward/inprivate/")).findFirst().get();
        assertTrue(sent, sent.contains("\"gift_id\":5") && sent.contains("\"receiver_id\":7"));
    }

    private static androidx.recyclerview.widget.RecyclerView findList(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((android.view.ViewGroup) view).getChildCount() > 0) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ActivityScenario<Activity> open() {
        new ChatDetailLauncher().openConversation(app, ChatContact.between(me, new User("7", "Peer", "p.png")));
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityScenario<Activity> scenario = ActivityScenario.launch(started);
        shadowOf(Looper.getMainLooper()).idle();
        return scenario;
    }

    /** The message with this text in the conversation with peer 7 of the local chat DB, or null. */
    private Message sent(String text) {
        for (Message message : stored()) {
            if (text.equals(message.content)) {
                return message;
            }
        }
        return null;
    }

    private List<Message> stored() {
        AtomicReference<List<Message>> rows = new AtomicReference<>();
        new MessageStore().loadMessages("7", "100", rows::set);
        for (int i = 0; i < 100 && rows.get() == null; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows.get();
    }

    /** MainLooperWait.waitFor with the clock moving on 50 ms a round. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
