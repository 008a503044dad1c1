package com.brivotec.chat.chatroom.lucky_wheel.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.chat.config3.ChatConfig;
import app.main.chat.R;
import app.resid.IdRes2;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Lucky wheel job: the room host sets price and member limit in the setting dialog and starts the room's wheel. */
@RunWith(RobolectricTestRunner.class)
public class LuckyWheelSettingDialogTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        MainLooperCalls.install();
        LiveRoom.servicesOn(server);
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void submitStartsTheWheelOfTheRoomWithTheFirstOptions() throws Exception {
        configureOptions("[100,200]", "[5,8]");
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        LuckyWheelSettingDialog dialog = showDialog();
        assertEquals("100", dialog.priceText.getText().toString());
        assertEquals("5", dialog.memberText.getText().toString());

        dialog.findViewById(R.id.luck_wheel_submit).performClick();
        MainLooperWait.waitFor(() -> !dialog.isShowing());

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/chatroom/r7/roulette/", request.getPath());
        assertEquals("{\"limit\":5,\"price\":100}", request.getBody().readUtf8());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutConfiguredOptionsNothingIsSent() throws Exception {
        configureOptions("", "");
        LuckyWheelSettingDialog dialog = showDialog();

        dialog.findViewById(R.id.luck_wheel_submit).performClick();
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("lucky wheel item must choose one", latestToast());
        assertEquals(0, server.getRequestCount());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void memberLimitErrorIsShownAndTheDialogCloses() throws Exception {
        configureOptions("[100]", "[5]");
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"err_code\":83005,\"err_msg\":\"limit\"}"));
        LuckyWheelSettingDialog dialog = showDialog();

        dialog.findViewById(R.id.luck_wheel_submit).performClick();
        MainLooperWait.waitFor(() -> !dialog.isShowing());

        assertFalse(dialog.isShowing());
        assertEquals("lucky wheel member limit", latestToast());
    }

    @Test
    public void theSettingsTakeTheirOptionsFromTheRoomsConfig() throws Exception {
        // the room's data, as it arrives with the room's info
        app.parser.ChatRoomParser.INSTANCE.parse(new org.json.JSONObject("{\"id\":\"r7\",\"roulette_available\":true,"
                + "\"luck_wheel_price_list\":[200,500],\"luck_wheel_member_count_list\":[6,9]}"));
        LuckyWheelSettingDialog dialog = showDialog();
        assertEquals("200", dialog.priceText.getText().toString());
        assertEquals("6", dialog.memberText.getText().toString());
    }

    private static void configureOptions(String prices, String memberCounts) {
        ChatConfig.getInstance().getPreferences().edit()
                .putString("luck_wheel_price_list", prices)
                .putString("luck_wheel_member_count_list", memberCounts)
                .commit();
    }

    private static LuckyWheelSettingDialog showDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LuckyWheelSettingDialog dialog = new LuckyWheelSettingDialog(activity, "r7");
        dialog.show();
        return dialog;
    }

    private static String latestToast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        return text.getText().toString();
    }
}
