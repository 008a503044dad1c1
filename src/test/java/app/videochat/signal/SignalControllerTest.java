package app.videochat.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.chat.message3.SignalMessage;
import chat.core.ChatManager;
import chat.notification.CallNotifier;
import com.brivotec.user.domain.User;
import com.video.live.ui.message.online.OnlineRemindActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Incoming call signal: a "dial" arriving over IM opens the dial-in screen, which shows the caller, or notifies when in
 * the background.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalControllerTest extends AppTestSupport {

    private Application app;

    @Before
    public void logIn() throws Exception {
        awaitLocalDb();
        app = ApplicationProvider.getApplicationContext();
        LiveRoom.logIn();
    }

    @After
    public void logOut() {
        LiveRoom.logOut();
        CallNotifier.getInstance().pendingSignal = null;
    }

    @Test
    public void aDialWhileAScreenIsInFrontOpensTheDialInScreen() throws Exception {
        ActivityScenario.launch(new Intent(app, OnlineRemindActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();

        receive(dial("7", "room-1", 0));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.brivotec.video.chat.ui.dial.activity.dialin.DialInActivity", started.getComponent().getClassName());
        assertEquals("room-1", started.getStringExtra("mRoomId"));
        assertEquals("7", ((User) started.getParcelableExtra("mUser")).id);
        assertEquals(false, started.getBooleanExtra("isAudioCall", true));
    }

    @Test
    public void aDialOfAnAssignmentOpensTheAppsDialInScreen() throws Exception {
        ActivityScenario.launch(new Intent(app, OnlineRemindActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();

        receive(dial("7", "room-2", 42));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.video.live.ui.dial.AlaskaDialInActivity", started.getComponent().getClassName());
        // the screen puts its call page, with the caller's name, in its container
        ActivityScenario.launch(started).onActivity(screen -> {
            View container = screen.findViewById(R.id.dial_in_container);
            TextView name = container.findViewById(R.id.user_name);
            assertEquals("Peer", name.getText().toString());
            assertTrue(name.isShown());
        });
    }

    @Test
    public void aDialWithoutRoomOpensNothing() throws Exception {
        ActivityScenario.launch(new Intent(app, OnlineRemindActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();

        receive(dial("7", "", 0));

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDialInTheBackgroundShowsACallNotification() throws Exception {
        ActivityScenario<OnlineRemindActivity> scenario = ActivityScenario.launch(new Intent(app, OnlineRemindActivity.class));
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shadowOf(app).clearNextStartedActivities();

        SignalMessage signal = dial("7", "room-3", 0);
        receive(signal);

        assertNull(shadowOf(app).getNextStartedActivity());
        Notification notification = shadowOf(CallNotifier.getInstance().getNotificationManager(app))
                .getNotification(CallNotifier.notificationId(signal));
        assertEquals("Peer", shadowOf(notification).getContentTitle().toString());
        assertEquals(signal, CallNotifier.getInstance().pendingSignal);
    }

    private static SignalMessage dial(String senderId, String roomId, int assignmentId) throws Exception {
        JSONObject data = new JSONObject().put("room_id", roomId);
        if (assignmentId > 0) {
            data.put("assignment_id", assignmentId);
        }
        return SignalMessage.create(new User(senderId, "Peer", "p.png"), "dial", data);
    }

    /** Hands the signal to the IM message callback, as the IM SDK does when it arrives. */
    private static void receive(SignalMessage signal) {
        ChatManager.getInstance().getRepository().messageCallback.onMessageReceived(null, signal, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
