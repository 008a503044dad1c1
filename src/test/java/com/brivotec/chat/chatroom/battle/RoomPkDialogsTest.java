package com.brivotec.chat.chatroom.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.brivotec.chat.chatroom.battle.room.invitee.RoomBattleInviteeListDialogFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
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

/** Room PK: the duration picker and the invitations dialog go to the first commit's PK endpoints. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkDialogsTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private LiveRoom.Host host;

    @Before
    public void setUp() throws Exception {
        server.start();
        LiveRoom.servicesOn(server);
        host = Robolectric.buildActivity(LiveRoom.Host.class).setup().get();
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
    public void pickerListsTheDurationsAndStartsThePkWithTheChosenOne() throws Exception {
        server.enqueue(new MockResponse().setBody("[300,600,900]"));
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        InnerBattleTimePicker.show(host, "r9");
        MainLooperWait.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("time_picker") != null);
        InnerBattleTimePicker picker = (InnerBattleTimePicker) host.getSupportFragmentManager().findFragmentByTag("time_picker");
        RecordedRequest durations = next();
        assertEquals("GET /v1/chatroom/pk/durations/", durations.getMethod() + " " + durations.getPath());
        RecyclerView times = picker.recyclerView;
        MainLooperWait.waitFor(() -> times.getChildCount() == 3);
        assertEquals(3, times.getChildCount());

        times.getChildAt(1).performClick();
        assertEquals(600L, picker.selectedTime.time);
        picker.getView().findViewById(R.id.btn_start_pk).performClick();
        RecordedRequest start = next();
        assertEquals("POST /v1/chatroom/r9/pk/start/", start.getMethod() + " " + start.getPath());
        assertEquals(600L, new JSONObject(start.getBody().readUtf8()).getLong("duration"));
        MainLooperWait.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("time_picker") == null);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("time_picker"));
    }

    @Test
    public void invitationsListTheInvitingRoomsAndAgreeingStartsThePk() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"chatrooms\":[{\"id\":\"r7\",\"name\":\"Inviter\",\"pk_id\":\"pk5\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        // as the PK invitation entrance of a room opens it
        RoomBattleInviteeListDialogFragment dialog = new RoomBattleInviteeListDialogFragment(null);
        Bundle arguments = new Bundle();
        arguments.putString("room_id", "r9");
        dialog.setArguments(arguments);
        dialog.show(host.getSupportFragmentManager(), "");
        RecordedRequest inviters = next();
        assertEquals("GET /v1/chatroom/r9/pk_inviters/", inviters.getMethod() + " " + inviters.getPath());
        RecyclerView rooms = dialog.binding.listView;
        MainLooperWait.waitFor(() -> rooms.getChildCount() == 1);
        assertEquals(1, rooms.getChildCount());

        rooms.getChildAt(0).findViewById(R.id.btn_agree).performClick();
        RecordedRequest agree = next();
        assertEquals("POST /v1/room_pk/pk5/start/", agree.getMethod() + " " + agree.getPath());
        MainLooperWait.waitFor(() -> !dialog.isAdded());
        assertEquals(false, dialog.isAdded());
    }
}
