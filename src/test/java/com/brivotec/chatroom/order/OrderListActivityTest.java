package com.brivotec.chatroom.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

/** Room orders job: a room's order list shows each order of the order service as a row. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/blue/v1/chatroom/order_list/")) {
                    return new MockResponse().setBody("{\"data\":[{\"order_id\":1,\"type\":\"voice\",\"status\":1,"
                            + "\"time_info\":\"10:00-10:30\",\"boss_info\":\"Boss Ravi\","
                            + "\"ptworker_info\":\"Host Asha\",\"revenue\":120}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void theRoomsOrdersShowAsRows() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderListActivity.class)
                .putExtra("chatRoomId", "r9");
        OrderListActivity screen = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        MainLooperWait.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(paths.toString(),
                paths.stream().anyMatch(p -> p.startsWith("/blue/v1/chatroom/order_list/?chatroom_id=r9")));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list;
        assertEquals(screen.getString(R.string.chat_room_order_in_process),
                ((TextView) row.findViewById(R.id.order_status_tv)).getText().toString());
        assertEquals("10:00-10:30", ((TextView) row.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("Boss Ravi", ((TextView) row.findViewById(R.id.boss_info_tv)).getText().toString());
        assertEquals("Host Asha", ((TextView) row.findViewById(R.id.host_info_tv)).getText().toString());
        assertEquals("120", ((TextView) row.findViewById(R.id.benefit_tv)).getText().toString());
        assertTrue(row.findViewById(R.id.boss_info_tv).isShown());
    }
}
