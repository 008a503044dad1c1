package com.brivotec.chat.chatroom.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.chat.activities.create.DateTimePickerDialog;
import app.links.config.UrlConfig;
import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateActivity;
import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A room's activities: the list, cancelling one, and creating one go to the first commit's activity endpoints. */
@RunWith(RobolectricTestRunner.class)
public class RoomActivitiesTest extends AppTestSupport {
    private static final String ACTIVITY = "[{\"id\":\"a1\",\"title\":\"Party\",\"start_at\":1800000000,\"state\":0,\"room\":{\"id\":\"r9\"}}]";

    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile boolean deleted;
    private volatile String durations = "[1800,3600]";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String call = request.getMethod() + " " + request.getPath();
                requests.add(call);
                bodies.add(request.getBody().readUtf8());
                switch (call) {
                    case "GET /v1/chatroom/r9/activities/":
                        return new MockResponse().setBody(deleted ? "[]" : ACTIVITY);
                    case "DELETE /v1/chatroom/r9/activities/a1/":
                        deleted = true;
                        return new MockResponse().setBody("{\"status\":\"OK\"}");
                    case "GET /v1/chatroom/r9/activities/durs/":
                        return new MockResponse().setBody(durations);
                    case "POST /v1/chatroom/r9/activities/":
                        return new MockResponse().setBody("{\"id\":\"a2\"}");
                    case "GET /v1/wallet/assets/?pkg=com.video.mini":
                        return new MockResponse().setResponseCode(500);
                    default:
                        return new MockResponse().setBody("{}");
                }
            }
        });
        server.start();
        // a logged-in user: the app then tracks the screen in front, which these screens open their dialogs on, and
        // gives the room services the chat-room host
        LiveRoom.logIn();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }


    @Test
    public void listShowsTheRoomsActivitiesAndCancellingOneDeletesItAndReloads() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitiesLivingActivity.class).putExtra("room_id", "r9");
        ActivitiesLivingActivity screen = Robolectric.buildActivity(ActivitiesLivingActivity.class, intent).setup().get();
        RecyclerView rows = screen.livingFragment.getView().findViewById(R.id.recycler_view);
        MainLooperWait.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("GET /v1/chatroom/r9/activities/", requests.get(0));
        assertEquals(1, rows.getChildCount());
        assertEquals("Party", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_activities_title)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.btn_activities_function).performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        MainLooperWait.waitFor(() -> deleted);
        // the delete's answer reaches the list a little later, which reloads half a second after it: the clock moves on
        for (int i = 0; i < 300 && screen.livingFragment.adapter.getItemCount() != 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(requests.contains("DELETE /v1/chatroom/r9/activities/a1/"));
        assertEquals(0, screen.livingFragment.adapter.getItemCount());
    }

    @Test
    public void promotingWithAFailedBalanceSaysSoInsteadOfShowingZero() throws Exception {
        UrlConfig.DEFAULT.setPayment(server.url("/").toString());
        com.video.mini.MainLooperCalls.install();
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitiesLivingActivity.class).putExtra("room_id", "r9");
            ActivitiesLivingActivity screen = Robolectric.buildActivity(ActivitiesLivingActivity.class, intent).setup().get();
            screen.livingFragment.showPromoteDialog("a1");
            // the payment dialog opens half a second later
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Dialog payment = ShadowDialog.getLatestDialog();
            TextView balance = payment.findViewById(R.id.tv_coin_balance);
            MainLooperWait.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null || balance.getText().length() > 0);

            assertEquals("", balance.getText().toString());
            TextView toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
            assertEquals(screen.getString(R.string.no_network), toast.getText().toString());
        } finally {
            com.video.mini.MainLooperCalls.restore();
        }
    }

    @Test
    public void createFormOffersTheDurationsAndPostsTheActivity() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitiesCreateActivity.class).putExtra("room_id", "r9");
        ActivitiesCreateActivity screen = Robolectric.buildActivity(ActivitiesCreateActivity.class, intent).setup().get();
        RecyclerView periods = screen.findViewById(R.id.rv_activities_time_period);
        MainLooperWait.waitFor(() -> periods.getChildCount() == 2);
        assertTrue(requests.contains("GET /v1/chatroom/r9/activities/durs/"));
        assertEquals(2, periods.getChildCount());

        periods.getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.tv_activities_title)).setText("Party");
        ((EditText) screen.findViewById(R.id.tv_activities_content)).setText("Songs all night");
        // the date-time picker writes its choice in this form
        ((TextView) screen.findViewById(R.id.tv_start_time)).setText("2027/01/15 20:00");
        screen.findViewById(R.id.btn_activities_create).performClick();
        MainLooperWait.waitFor(screen::isFinishing);
        int post = requests.indexOf("POST /v1/chatroom/r9/activities/");
        assertTrue(post >= 0);
        JSONObject body = new JSONObject(bodies.get(post));
        assertEquals("Party", body.getString("title"));
        assertEquals("Songs all night", body.getString("desc"));
        assertEquals(3600, body.getInt("dur"));
        // the created activity opens the room's activity list
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivitiesLivingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a2", opened.getStringExtra("activity_id"));
    }

    @Test
    public void createWithNoDurationsOfferedPostsNothing() throws Exception {
        durations = "[]";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitiesCreateActivity.class).putExtra("room_id", "r9");
        ActivitiesCreateActivity screen = Robolectric.buildActivity(ActivitiesCreateActivity.class, intent).setup().get();
        // the durations' answer ends the loading
        View loading = screen.findViewById(R.id.progress_bar);
        MainLooperWait.waitFor(() -> loading.getVisibility() == View.GONE);
        RecyclerView periods = screen.findViewById(R.id.rv_activities_time_period);
        assertEquals(0, periods.getChildCount());

        ((EditText) screen.findViewById(R.id.tv_activities_title)).setText("Party");
        ((EditText) screen.findViewById(R.id.tv_activities_content)).setText("Songs all night");
        ((TextView) screen.findViewById(R.id.tv_start_time)).setText("2027/01/15 20:00");
        screen.findViewById(R.id.btn_activities_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(requests.contains("POST /v1/chatroom/r9/activities/"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void startTimePickerOpenedAt2345OffersTomorrowsSlots() throws Exception {
        // the picker reads the local clock (Calendar.getInstance()): a zone in which it is now 23:45
        TimeZone zone = TimeZone.getDefault();
        long utcMinute = TimeUnit.MILLISECONDS.toMinutes(Calendar.getInstance().getTimeInMillis()) % (24 * 60);
        long offset = Math.floorMod(23 * 60 + 45 - utcMinute + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(new SimpleTimeZone((int) TimeUnit.MINUTES.toMillis(offset), "Test2345"));
        try {
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            String day = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(tomorrow.getTime());
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitiesCreateActivity.class).putExtra("room_id", "r9");
            ActivitiesCreateActivity screen = Robolectric.buildActivity(ActivitiesCreateActivity.class, intent).setup().get();
            TextView startTime = screen.findViewById(R.id.tv_start_time);

            startTime.performClick();
            DateTimePickerDialog picker = (DateTimePickerDialog) ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            assertEquals(day, picker.dateLabels.get(0));
            assertEquals(48, picker.timePicker.getMaxValue());
            picker.findViewById(R.id.tv_time_picker_ok).performClick();
            assertEquals(day + " 00:00", startTime.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
