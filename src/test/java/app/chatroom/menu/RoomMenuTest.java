package app.chatroom.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.chat.list3.AppBootstrap;
import app.chatroom.main.ChatRoomFloatManager;
import app.launcher.ChatRoomLauncher;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomActivityTest;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.chatroom.proxy.PrepareChatRoomActivity;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import d.a.b.b.menuaction.BottomMenuAdapter;
import d.a.b.b.menuaction.BottomMenuItem;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chat rooms job "room menu": the owner's menu, as the app sets it up (AppBootstrap), leaves out items 9 and 11. */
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
                    return new MockResponse().setBody("{\"valid_group\":true,\"group_info\":{\"id\":\"r9\",\"display_id\":\"1009\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setChatroomWs(server.url("/ws/").toString().replace("http", "ws"));
        User me = new User("100", "Me", "me.png");
        me.phone = "555";
        me.accountType = "phone";
        UserSession.INSTANCE.currentUser = me;
        AppBootstrap.initialize(ApplicationProvider.getApplicationContext());
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        ChatRoomFloatManager.getInstance().release();
        AppBootstrap.logout();
        UserSession.INSTANCE.currentUser = null;
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void ownersMenuLeavesOutTheHiddenItems() throws Exception {
        ChatRoomActivity room = enterRoom();
        // the room's answer about me: role 8, the owner
        roomView(room.getWindow().getDecorView()).getRoomUser().getParcelable(ChatUserExtra.class).rank = 8;

        room.findViewById(R.id.btn_others_menu).performClick();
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

    /** Launcher -> prepare screen (loads the room) -> room enterer -> the room screen. */
    private ChatRoomActivity enterRoom() throws Exception {
        ChatRoomActivityTest.Host host = Robolectric.buildActivity(ChatRoomActivityTest.Host.class).setup().get();
        new ChatRoomLauncher().withRoomId("r9").launch(host);
        Intent prepareIntent = shadowOf(host).getNextStartedActivity();
        PrepareChatRoomActivity prepare = Robolectric.buildActivity(PrepareChatRoomActivity.class, prepareIntent).setup().get();
        MainLooperWait.waitFor(prepare::isFinishing);
        Intent roomIntent = shadowOf(host).getNextStartedActivity();
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, roomIntent).setup().get();
        MainLooperWait.waitFor(() -> true);
        return room;
    }

    private static ChatRoomView roomView(View view) {
        if (view instanceof ChatRoomView) {
            return (ChatRoomView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ChatRoomView found = roomView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
