package com.brivotec.video.chat.ui.onevone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

/** Call-timing red packet: the dialog shows the packet's coins and opens it through the first commit's red packet endpoint. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketDialogActivityTest extends AppTestSupport {
    private static final String ACTION = "/blue/v1/video_match/activity/20191217_call_timing_redpacket/action/";
    private final MockWebServer server = new MockWebServer();
    private final List<JSONObject> actions = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals(ACTION)) {
                    try {
                        JSONObject body = new JSONObject(request.getBody().readUtf8());
                        actions.add(body);
                        return new MockResponse().setBody("summary".equals(body.optString("action"))
                                ? "{\"data\":{\"red_pack_coin_amount\":50}}" : "{\"status\":\"OK\"}");
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void thePacketsCoinsAreShownAndOpeningItClosesTheDialog() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RedPacketDialogActivity.class);
        intent.putExtra("mRoomId", "123");
        RedPacketDialogActivity activity = Robolectric.buildActivity(RedPacketDialogActivity.class, intent).setup().get();
        TextView coins = activity.findViewById(R.id.bonus_coin_tv);
        MainLooperWait.waitFor(() -> "50".contentEquals(coins.getText()));
        assertEquals("50", coins.getText().toString());
        assertEquals(123, actions.get(0).getJSONObject("data").getInt("room_id"));

        activity.findViewById(R.id.recharge_button).performClick();
        MainLooperWait.waitFor(activity::isFinishing);
        assertEquals("open", actions.get(1).getString("action"));
        assertTrue(activity.isFinishing());
    }
}
