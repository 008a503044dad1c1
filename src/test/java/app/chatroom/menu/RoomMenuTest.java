package app.chatroom.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.list3.AppBootstrap;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import d.a.b.b.menuaction.BottomMenuAdapter;
import d.a.b.b.menuaction.BottomMenuItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chat rooms job "room menu": the owner's menu, as the app sets it up (AppBootstrap), leaves out items 9 and 11; an audience gets only its few items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RoomMenuTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody(LiveRoom.ROOM_R9);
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
    public void ownersMenuLeavesOutTheHiddenItems() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        // the room's answer about me: role 8, the owner, who opens the menu from the action button
        LiveRoom.becomeOwner(room);
        assertTrue(room.findViewById(R.id.iv_bottom_action).isShown());
        room.findViewById(R.id.iv_bottom_action).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("menu") != null);
        BottomMenuDialog menu = (BottomMenuDialog) room.getSupportFragmentManager().findFragmentByTag("menu");
        MainLooperWait.waitFor(() -> menu.getView() != null);

        List<Integer> ids = new ArrayList<>();
        ids.addAll(itemIds(menu.getView().findViewById(R.id.rv_bottom_menu_group1)));
        ids.addAll(itemIds(menu.getView().findViewById(R.id.rv_bottom_menu_group2)));
        ids.addAll(itemIds(menu.getView().findViewById(R.id.rv_bottom_menu_group3)));
        // the owner's tools (gather members 12, red pocket 16) are there, activity 9 and broadcast 11 are not
        assertTrue(ids.toString(), ids.contains(12) && ids.contains(16));
        assertFalse(ids.toString(), ids.contains(9));
        assertFalse(ids.toString(), ids.contains(11));
    }

    @Test
    public void audienceGetsOnlyRedPocketAndNoDividers() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        // an audience member's menu button
        assertTrue(room.findViewById(R.id.btn_others_menu).isShown());
        room.findViewById(R.id.btn_others_menu).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("menu") != null);
        BottomMenuDialog dialog = (BottomMenuDialog) room.getSupportFragmentManager().findFragmentByTag("menu");
        MainLooperWait.waitFor(() -> dialog.getView() != null);

        assertEquals(Arrays.asList(16), itemIds(dialog.getView().findViewById(R.id.rv_bottom_menu_group1)));
        assertTrue(itemIds(dialog.getView().findViewById(R.id.rv_bottom_menu_group2)).isEmpty());
        assertTrue(itemIds(dialog.getView().findViewById(R.id.rv_bottom_menu_group3)).isEmpty());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.view_divider1).getVisibility());
    }

    private static List<Integer> itemIds(RecyclerView group) {
        List<Integer> ids = new ArrayList<>();
        BottomMenuAdapter adapter = (BottomMenuAdapter) group.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(((BottomMenuItem) adapter.getItem(i)).id);
        }
        return ids;
    }
}
