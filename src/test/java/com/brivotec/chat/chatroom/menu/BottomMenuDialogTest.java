package com.brivotec.chat.chatroom.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import d.a.b.b.menuaction.BottomMenuAdapter;
import d.a.b.b.menuaction.BottomMenuItem;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.ArrayList;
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

/** Chat rooms job "room menu": the room's bottom menu shows an audience only its few items (the owner's menu: RoomMenuTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BottomMenuDialogTest extends AppTestSupport {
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
    public void audienceGetsOnlyRedPocketAndNoDividers() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        // an audience member's menu button
        assertTrue(room.findViewById(R.id.btn_others_menu).isShown());
        room.findViewById(R.id.btn_others_menu).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("menu") != null);
        BottomMenuDialog dialog = (BottomMenuDialog) room.getSupportFragmentManager().findFragmentByTag("menu");
        MainLooperWait.waitFor(() -> dialog.getView() != null);

        assertEquals(ids(16), itemIds(dialog.getView().findViewById(R.id.rv_bottom_menu_group1)));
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

    private static List<Integer> ids(Integer... ids) {
        return java.util.Arrays.asList(ids);
    }
}
