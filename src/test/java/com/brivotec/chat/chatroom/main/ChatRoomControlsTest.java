package com.brivotec.chat.chatroom.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.chatroom.main.ChatRoomFloatManager;
import com.brivotec.chat.chatroom.admin.RoleSettingActivity;
import com.brivotec.chat.chatroom.admin.RoleSettingFragment;
import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.chat.chatroom.giftcounter.GiftCounterModeDialog;
import com.brivotec.chat.chatroom.giftcounter.GiftCounterTimeDialog;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import d.a.b.b.menuaction.BottomMenuAdapter;
import d.a.b.b.menuaction.BottomMenuItem;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Room controls in an entered room: applying for an empty seat, minimizing the room into its float window and back,
 * the owner's member roles page, the gift counter's time limit, and expanding and collapsing the message panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatRoomControlsTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody(LiveRoom.ROOM_R9);
                }
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                if (request.getPath().equals("/v1/chatroom/counter/settings/?mode_id=2")) {
                    return new MockResponse().setBody("{\"durations\":[300,600,1800]}");
                }
                if (request.getPath().startsWith("/v1/chatroom/r9/guest/apply/") || request.getPath().equals("/v1/chatroom/r9/counter/start/")) {
                    return new MockResponse().setBody("{\"status\":\"OK\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        LiveRoom.logInOn(server);
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.leave();
        server.shutdown();
    }

    @Test
    public void anEmptySeatOpensTheSeatQueueWhoseButtonAppliesForASeat() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        RecyclerView seats = room.findViewById(R.id.recycler_view_seats);
        seats.getChildAt(2).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("AUDIENCE") != null);
        RequestSeatDialog queue = (RequestSeatDialog) room.getSupportFragmentManager().findFragmentByTag("AUDIENCE");
        MainLooperWait.waitFor(() -> queue.requestFragment != null && queue.requestFragment.requestButton != null);
        queue.requestFragment.requestButton.performClick();
        MainLooperWait.waitFor(() -> !seatRequests().isEmpty());
        assertEquals(1, seatRequests().size());
        assertTrue(seatRequests().get(0), seatRequests().get(0).startsWith("POST /v1/chatroom/r9/guest/apply/ "));
    }

    @Test
    public void minimizedRoomFloatsAndItsWindowReopensTheRoom() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        ChatRoomFloatManager floats = ChatRoomFloatManager.getInstance();
        assertTrue(room.isFinishing());
        assertTrue(floats.isFloatViewAttached());
        // the guide shows one second later, fades in for half a second and goes five seconds after
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));

        floats.floatView.performClick();
        Intent reopen = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), reopen.getComponent().getClassName());
        assertFalse(floats.isFloatViewAttached());
    }

    @Test
    public void ownersRoomSettingsOpenTheMemberRolesWithTheirTabs() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        LiveRoom.becomeOwner(room);
        room.findViewById(R.id.btn_setting).performClick();
        Intent settingsIntent = shadowOf(room).getNextStartedActivity();
        RoomSettingActivity settings = Robolectric.buildActivity(RoomSettingActivity.class, settingsIntent).setup().get();
        settings.findViewById(R.id.rl_setting_members_setting).performClick();
        Intent rolesIntent = shadowOf(settings).getNextStartedActivity();
        RoleSettingActivity roles = Robolectric.buildActivity(RoleSettingActivity.class, rolesIntent).setup().get();
        MainLooperWait.waitFor(() -> !roles.getSupportFragmentManager().getFragments().isEmpty());

        RoleSettingFragment page = (RoleSettingFragment) roles.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, page.viewPager.getAdapter().getCount());
        assertEquals(3, page.tabLayout.getTabCount());
        assertTrue(page.tabLayout.isShown() && page.viewPager.isShown());
    }

    @Test
    public void timeLimitedGiftCounterListsTheServersDurationsAndStartsThePickedOne() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        LiveRoom.becomeOwner(room);
        // the owner's menu button
        assertTrue(room.findViewById(R.id.iv_bottom_action).isShown());
        room.findViewById(R.id.iv_bottom_action).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("menu") != null);
        BottomMenuDialog menu = (BottomMenuDialog) room.getSupportFragmentManager().findFragmentByTag("menu");
        MainLooperWait.waitFor(() -> menu.getView() != null);
        clickMenuItem(menu.getView().findViewById(R.id.rv_bottom_menu_group2), 5);

        // the mode picker: time limit, then OK
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCounterModeDialog);
        Dialog modes = ShadowDialog.getLatestDialog();
        RecyclerView modeList = modes.findViewById(R.id.rv_item_list);
        MainLooperWait.waitFor(() -> modeList.getChildCount() == 4);
        modeList.getChildAt(1).performClick();
        modes.findViewById(R.id.btn_ok).performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCounterTimeDialog);
        GiftCounterTimeDialog times = (GiftCounterTimeDialog) ShadowDialog.getLatestDialog();
        MainLooperWait.waitFor(() -> times.adapter.getItemCount() == 3);
        assertEquals(3, times.adapter.getItemCount());
        assertTrue(counterRequests().get(0), counterRequests().get(0).startsWith("GET /v1/chatroom/counter/settings/?mode_id=2"));

        times.recyclerView.getChildAt(1).performClick();
        times.findViewById(R.id.btn_ok).performClick();
        MainLooperWait.waitFor(() -> !times.isShowing());
        assertEquals(2, counterRequests().size());
        assertTrue(counterRequests().get(1), counterRequests().get(1).startsWith("POST /v1/chatroom/r9/counter/start/ "));
        JSONObject start = new JSONObject(counterRequests().get(1).split(" ", 3)[2]);
        assertEquals(2, start.getInt("mode"));
        assertEquals(600L, start.getLong("dur"));
        assertFalse(times.isShowing());
    }

    @Test
    public void messagePanelExpandsOverTheSeatsAndCollapsesBack() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        View list = room.findViewById(R.id.recycler_view_comments);
        View seats = room.findViewById(R.id.recycler_view_seats);
        View collapse = room.findViewById(R.id.iv_coll_msg);
        MainLooperWait.waitFor(() -> seats.getHeight() > 0 && top(list) >= top(seats) + seats.getHeight());

        // its button expands the panel up over the seats and collapses it back below them
        collapse.performClick();
        MainLooperWait.waitFor(() -> top(list) < top(seats));
        assertEquals(View.VISIBLE, collapse.getVisibility());

        collapse.performClick();
        MainLooperWait.waitFor(() -> top(list) >= top(seats) + seats.getHeight());
        assertEquals(View.GONE, collapse.getVisibility());
    }

    /** The seat requests the server got: the apply (and the made-up room mode path it once took). */
    private List<String> seatRequests() {
        return requests.stream().filter(r -> r.contains("/guest/apply/") || r.contains("/set_room_mode/")).collect(Collectors.toList());
    }

    private List<String> counterRequests() {
        return requests.stream().filter(r -> r.contains("/counter/")).collect(Collectors.toList());
    }

    /** Where the view starts on the screen once the next frame has laid it out. */
    private static int top(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** Taps the menu entry with this id. */
    private static void clickMenuItem(RecyclerView group, int id) {
        BottomMenuAdapter adapter = (BottomMenuAdapter) group.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((BottomMenuItem) adapter.getItem(i)).id == id) {
                group.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
    }
}
