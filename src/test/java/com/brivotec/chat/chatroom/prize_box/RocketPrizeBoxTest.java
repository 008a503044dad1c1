package com.brivotec.chat.chatroom.prize_box;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.brivotec.domain.ChatPrizeBox;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Room rocket: the prize boxes and a box's draw go to the first commit's rocket treasure endpoints. */
@RunWith(RobolectricTestRunner.class)
public class RocketPrizeBoxTest extends AppTestSupport {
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
    public void prizeBoxesOfTheRoomBecomeTabs() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"score\":100,\"threshold\":50},{\"score\":40,\"threshold\":80}]}"));
        // the opened first box asks for its rank
        server.enqueue(new MockResponse().setBody("{}"));
        // as the room's rocket entry opens it
        PrizeBoxDialog dialog = new PrizeBoxDialog();
        Bundle arguments = new Bundle();
        arguments.putString("ROOM_ID_KEY", "r9");
        dialog.setArguments(arguments);
        dialog.show(host.getSupportFragmentManager(), "PRIZE_BOX");
        RecordedRequest request = next();
        assertEquals("GET /v1/chatroom/r9/rocket/treasures/", request.getMethod() + " " + request.getPath());
        MainLooperWait.waitFor(() -> dialog.prizeBoxes.size() == 2 && dialog.views.tabLayout.getSelectedTabPosition() == 1);
        assertEquals(2, dialog.views.tabLayout.getTabCount());
        // the first box not yet full is selected
        assertEquals(1, dialog.views.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void drawingABoxShowsThePrize() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"Coins\",\"type\":1,\"price\":50,\"icon\":\"\"}"));
        ChatPrizeBox box = new ChatPrizeBox();
        box.roomId = "r9";
        box.sessId = "s1";
        LotteryBoxDialog dialog = new LotteryBoxDialog(host, box);
        dialog.show();
        dialog.findViewById(R.id.btn_fun).performClick();
        RecordedRequest request = next();
        assertEquals("GET /v1/chatroom/r9/rocket/treasures/luck/?sess_id=s1", request.getMethod() + " " + request.getPath());
        TextView coins = dialog.findViewById(R.id.tv_coin_num);
        MainLooperWait.waitFor(() -> "50".contentEquals(coins.getText()));
        assertEquals("50", coins.getText().toString());
        assertEquals(host.getString(R.string.congratulations), ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_color_celebrate).getVisibility());
    }
}
