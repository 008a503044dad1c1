package com.brivotec.chat.task.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import java.util.ArrayList;
import java.util.Collections;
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

/** Task center: the screen opens, shows the crystal balance and lists the daily tasks the server sends. */
@RunWith(RobolectricTestRunner.class)
public class ChatTaskCenterActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private volatile String checkIns = "[]";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v4/chatroom/tasks/")) {
                    return new MockResponse().setBody("{\"crystal\":12,\"tasks\":{\"daily\":["
                            + "{\"id\":\"7\",\"desc\":\"Send a gift\",\"reward\":{\"count\":5}},"
                            + "{\"id\":\"8\",\"desc\":\"Join a room\",\"done\":true,\"reward\":{\"count\":3}}],"
                            + "\"game\":[],\"novice\":[]}}");
                }
                return new MockResponse().setBody("{\"checked_in_days\":1,\"checkins\":" + checkIns + "}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        // a logged-in user: the bootstrap gives the room services the chat-room host
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void showsBalanceAndDailyTasks() throws Exception {
        ChatTaskCenterActivity activity = Robolectric.buildActivity(ChatTaskCenterActivity.class).setup().get();
        MainLooperWait.waitFor(() -> activity.mBinding.dailyTaskContainer.contentLayout.getChildCount() == 2);

        assertTrue(paths.toString(), paths.contains("/v4/chatroom/tasks/?top=0"));
        assertEquals("12", activity.mBinding.taskHeaderContainer.crystalBalanceTv.getText().toString());
        TextView desc = activity.mBinding.dailyTaskContainer.contentLayout.getChildAt(0)
                .findViewById(com.video.mini.R.id.tv_task_desc);
        assertEquals("Send a gift", desc.getText().toString());
        assertEquals(8, activity.mBinding.gameTaskContainer.root.getVisibility());
    }

    @Test
    public void firstCheckInDayShowsInTheFirstSlot() throws Exception {
        checkIns = "[{\"reward_type\":\"crystal\",\"count\":10}]";
        ChatTaskCenterActivity activity = Robolectric.buildActivity(ChatTaskCenterActivity.class).setup().get();
        TextView checkInDays = activity.findViewById(com.video.mini.R.id.check_in_day_tv);
        MainLooperWait.waitFor(() -> checkInDays.getText().length() > 0);

        TextView firstDayCount = activity.findViewById(com.video.mini.R.id.task_0_layout)
                .findViewById(com.video.mini.R.id.gift_count_tv);
        assertEquals("10", firstDayCount.getText().toString().trim());
    }
}
