package com.brivotec.chat.chatroom.lucky_wheel.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import app.links.config.UrlConfig;
import app.main.chat.R;
import app.ui.dialog.InsufficientBalanceDialog;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import d.a.n1.app.SharedPrefs;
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
import org.robolectric.shadows.ShadowDialog;

/** Lucky wheel job "join": joining checks the coin balance against the fee, then joins the room's wheel. */
@RunWith(RobolectricTestRunner.class)
public class LuckyWheelDialogTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile int coins;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().startsWith("/v1/wallet/assets/")) {
                    return new MockResponse().setBody("{\"coin\":" + coins + "}");
                }
                return new MockResponse().setBody("{\"status\":\"OK\"}");
            }
        });
        server.start();
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setPayment(server.url("/").toString());
        LiveRoom.servicesOn(server);
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void enoughCoinsJoinTheRoomsWheel() throws Exception {
        coins = 100;
        clickJoin(100);
        MainLooperWait.waitFor(() -> requests.size() >= 2);

        assertEquals("GET /v1/wallet/assets/?pkg=com.video.mini", requests.get(0));
        assertEquals("POST /v1/chatroom/r7/roulette/join/", requests.get(1));
    }

    @Test
    public void tooFewCoinsOfferTheRechargeDialogInstead() throws Exception {
        coins = 99;
        clickJoin(100);
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InsufficientBalanceDialog);

        assertTrue(ShadowDialog.getLatestDialog() instanceof InsufficientBalanceDialog);
        assertEquals(1, requests.size());
    }

    @Test
    public void theWinnersBonusUsesTheRatioOfTheRoomsData() throws Exception {
        app.parser.ChatRoomParser.INSTANCE.parse(new org.json.JSONObject("{\"id\":\"r7\",\"roulette_fee\":100,\"lucky_wheel_ratio\":50}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LuckyWheelDialog.Builder builder = new LuckyWheelDialog.Builder(activity);
        builder.fee = 100;
        builder.memberCount = 6;
        builder.roomId = "r7";
        LuckyWheelDialog dialog = new LuckyWheelDialog(builder);
        dialog.show();
        List<com.brivotec.user.domain.User> users = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            users.add(new com.brivotec.user.domain.User("u" + i, "U" + i, "a" + i + ".png"));
        }
        dialog.updateUsers(users);
        // 100 coins x 5 users x 50 %
        assertEquals("250", dialog.winnerBonusText.getText().toString());
    }

    private static void clickJoin(int fee) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the user turned the join tips off earlier ("don't show again"), so join goes straight to the balance
        new SharedPrefs(activity, "luck_wheel_join_tips").putBoolean("is_tips_enable", false);
        LuckyWheelDialog.Builder builder = new LuckyWheelDialog.Builder(activity);
        builder.fee = fee;
        builder.memberCount = 6;
        builder.roomId = "r7";
        LuckyWheelDialog dialog = new LuckyWheelDialog(builder);
        dialog.show();
        dialog.findViewById(R.id.iv_wheel_join).performClick();
    }
}
