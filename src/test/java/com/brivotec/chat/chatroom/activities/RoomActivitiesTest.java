package com.brivotec.chat.chatroom.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateActivity;
import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import follow.FollowManager;
import java.util.concurrent.TimeUnit;
import lib.room.ChatURLService;
import lib.room.FollowDependencies;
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

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        // the room services take their host from the room module's dependencies (the chat room host)
        FollowManager.getInstance().info = new FollowDependencies(new ChatURLService());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }


    private int taken;

    /** The next request, idling the main looper until the screen has sent it. */
    private RecordedRequest next() throws InterruptedException {
        int wanted = ++taken;
        MainLooperWait.waitFor(() -> server.getRequestCount() >= wanted);
        return server.takeRequest(1, TimeUnit.SECONDS);
    }

    @Test
    public void listShowsTheRoomsActivitiesAndCancellingOneDeletesItAndReloads() throws Exception {
        server.enqueue(new MockResponse().setBody(ACTIVITY));
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        server.enqueue(new MockResponse().setBody("[]"));
        server.enqueue(new MockResponse().setBody("{}"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitiesLivingActivity.class).putExtra("room_id", "r9");
        ActivitiesLivingActivity screen = Robolectric.buildActivity(ActivitiesLivingActivity.class, intent).setup().get();
        RecordedRequest list = next();
        assertEquals("GET /v1/chatroom/r9/activities/", list.getMethod() + " " + list.getPath());
        RecyclerView rows = screen.livingFragment.getView().findViewById(R.id.recycler_view);
        MainLooperWait.waitFor(() -> screen.livingFragment.adapter.getItemCount() == 1);
        assertEquals(1, screen.livingFragment.adapter.getItemCount());
        MainLooperWait.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Party", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_activities_title)).getText().toString());
        next(); // the create count the list asks for

        rows.getChildAt(0).findViewById(R.id.btn_activities_function).performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        RecordedRequest delete = next();
        assertEquals("DELETE /v1/chatroom/r9/activities/a1/", delete.getMethod() + " " + delete.getPath());
        // the deleted activity reloads the list half a second later
        MainLooperWait.waitFor(() -> screen.livingFragment.adapter.getItemCount() == 0);
        assertEquals(0, screen.livingFragment.adapter.getItemCount());
    }

    @Test
    public void createFormOffersTheDurationsAndPostsTheActivity() throws Exception {
        server.enqueue(new MockResponse().setBody("[1800,3600]"));
        server.enqueue(new MockResponse().setBody("{\"id\":\"a2\"}"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitiesCreateActivity.class).putExtra("room_id", "r9");
        ActivitiesCreateActivity screen = Robolectric.buildActivity(ActivitiesCreateActivity.class, intent).setup().get();
        RecordedRequest durations = next();
        assertEquals("GET /v1/chatroom/r9/activities/durs/", durations.getMethod() + " " + durations.getPath());
        RecyclerView periods = screen.findViewById(R.id.rv_activities_time_period);
        MainLooperWait.waitFor(() -> periods.getChildCount() == 2);
        assertEquals(2, periods.getChildCount());

        periods.getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.tv_activities_title)).setText("Party");
        ((EditText) screen.findViewById(R.id.tv_activities_content)).setText("Songs all night");
        // the date-time picker writes its choice in this form
        ((TextView) screen.findViewById(R.id.tv_start_time)).setText("2027/01/15 20:00");
        screen.findViewById(R.id.btn_activities_create).performClick();
        RecordedRequest post = next();
        assertEquals("POST /v1/chatroom/r9/activities/", post.getMethod() + " " + post.getPath());
        JSONObject body = new JSONObject(post.getBody().readUtf8());
        assertEquals("Party", body.getString("title"));
        assertEquals("Songs all night", body.getString("desc"));
        assertEquals(3600, body.getInt("dur"));
        // the created activity opens the room's activity list
        MainLooperWait.waitFor(screen::isFinishing);
        Intent opened = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ActivitiesLivingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a2", opened.getStringExtra("activity_id"));
    }
}
