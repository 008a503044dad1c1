package com.brivotec.push.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.chat.list3.AppBootstrap;
import app.chat.push.ChatPushHandler;
import app.push.PushManager;
import app.user.UserSession;
import com.brivotec.chat.personal.contacts.ContactsActivity;
import com.brivotec.domain.ChatContact;
import com.brivotec.push.receivers.PushClickReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.live.ui.main.MainActivity;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push job: an FCM data push becomes a notification; tapping it opens the screen of its type's handler. A private-chat
 * push for the logged-in user shows its notification and looks its sender up on the chat host; its tap opens the
 * conversation with the sender.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMessagingServiceTest extends AppTestSupport {
    private FCMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        service = Robolectric.setupService(FCMessagingService.class);
        notifications = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void forgetHandlers() {
        PushManager.getInstance().getMessageDispatcher().handlers.clear();
    }

    private void receive(String pushId, String type) {
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("push_id", pushId).addData("type", type).addData("title", "New moments").build());
        // the dispatcher spaces pushes 10 s apart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    @Test
    public void aPushIsShownAndItsTapOpensTheHandlersScreen() throws Exception {
        receive("p1", "single_all");
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New moments", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(PushClickReceiver.class.getName(), tap.getComponent().getClassName());
        Application app = ApplicationProvider.getApplicationContext();
        new PushClickReceiver().onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(String.valueOf(PushManager.getInstance().getMessageDispatcher().handlers), opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p1", opened.getStringExtra("push_id"));
    }

    @Test
    public void aChatPushForTheUserIsShownAndItsTapOpensTheSendersConversation() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        MainScreen main = new MainScreen();
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath());
                return new MockResponse().setBody(request.getPath().equals("/v1/friend/user/?value=9")
                        ? "{\"data\":{\"id\":\"9\",\"name\":\"Newcomer\"}}" : "{}");
            }
        });
        try {
            UserSession.INSTANCE.saveUser(new JSONObject(MainScreen.USER));
            AppBootstrap.initialize(ApplicationProvider.getApplicationContext());
            RemoteMessage push = chatPush("9", "hi", "Newcomer");
            service.onMessageReceived(push);
            MainLooperWait.waitFor(() -> requests.contains("/v1/friend/user/?value=9"));

            assertEquals(1, shadowOf(notifications).size());
            assertEquals("hi", shadowOf(notifications).getAllNotifications().get(0).extras
                    .getCharSequence(Notification.EXTRA_TEXT).toString());
            assertTrue(requests.toString(), requests.contains("/v1/friend/user/?value=9"));

            // the tap's broadcast reaches the manifest's receiver, which opens the contacts screen on the pair
            shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            // the tap read the pair's messages: his next push counts from 1 again
            service.onMessageReceived(push);
            assertEquals(Integer.valueOf(1), ChatPushHandler.unreadCounts.get("9u1"));
            Application app = ApplicationProvider.getApplicationContext();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ContactsActivity.class.getName(), opened.getComponent().getClassName());
            ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, opened).setup().get();
            MainLooperWait.waitFor(() -> shadowOf(contacts).peekNextStartedActivity() != null);
            Intent chat = shadowOf(contacts).getNextStartedActivity();
            assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("9", ((ChatContact) chat.getParcelableExtra("mChatContact")).peer.id);
            // opened from the push it is the only screen: back goes to the main screen, not out of the app
            contacts.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppBootstrap.logout();
            main.stop();
        }
    }

    @Test
    public void aTapOnTheFirstOfTwoSendersChatNotificationsOpensThatSendersPair() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        MainScreen main = new MainScreen();
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getPath());
                return new MockResponse().setBody("{}");
            }
        });
        try {
            UserSession.INSTANCE.saveUser(new JSONObject(MainScreen.USER));
            AppBootstrap.initialize(ApplicationProvider.getApplicationContext());
            for (String sender : new String[] {"9", "10"}) {
                service.onMessageReceived(chatPush(sender, "hi from " + sender, "Sender " + sender));
            }
            MainLooperWait.waitFor(() -> requests.contains("/v1/friend/user/?value=9")
                    && requests.contains("/v1/friend/user/?value=10"));

            // the user taps the older notification, sender 9's
            Notification fromNine = null;
            for (Notification shown : shadowOf(notifications).getAllNotifications()) {
                if ("hi from 9".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    fromNine = shown;
                }
            }
            assertNotNull(fromNine);
            fromNine.contentIntent.send();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            assertEquals(ContactsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("9", opened.getStringExtra("FRIEND_ID"));
            // only sender 9's pair was read: sender 10's unread count stays
            assertFalse(ChatPushHandler.unreadCounts.containsKey("9u1"));
            assertTrue(ChatPushHandler.unreadCounts.containsKey("10u1"));
        } finally {
            AppBootstrap.logout();
            main.stop();
        }
    }

    @Test
    public void aPushIdIsShownOnlyOnce() {
        receive("p2", "single_all");
        receive("p2", "single_all");
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void aPushWithoutIdOrOfAnUnhandledTypeIsNotShown() {
        receive("", "single_all");
        receive("p3", "other_type");
        assertEquals(0, shadowOf(notifications).size());
    }

    /** A chat message push from the sender to the logged-in user u1. */
    private static RemoteMessage chatPush(String sender, String text, String title) {
        return new RemoteMessage.Builder("app@fcm.googleapis.com").addData("type", "im").addData("msg_type", "text")
                .addData("sender_id", sender).addData("receiver_id", "u1").addData("msg", text).addData("msg_flag", "1")
                .addData("title", title).build();
    }
}
