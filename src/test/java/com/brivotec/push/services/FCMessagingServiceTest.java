package com.brivotec.push.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.push.PushManager;
import com.brivotec.push.receivers.PushClickReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push job: an FCM data push becomes a notification; tapping it opens the screen of its type's handler. */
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
}
