package com.brivotec.chat.chatroom.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.chatroom.car.CarShowController;
import app.chatroom.main.ChatRoomFloatManager;
import app.message.json.JsonIncomeMessage;
import com.brivotec.domain.PropsInfo;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Room parts joined to an entered room: the barrage prices its input offers, the owner's greeting, the timed tips, the entrance banners, the room's gift pack, a gift broadcast and sharing the room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatRoomPartsTest extends AppTestSupport {
    private MockWebServer server;
    private volatile boolean pricesAsked;
    private final List<String> giftPackOpens = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<String> shares = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/chatroom/r9/")) {
                    return new MockResponse().setBody(LiveRoom.ROOM_R9);
                }
                if (request.getPath().equals("/v1/chatroom/danmu/prices/")) {
                    pricesAsked = true;
                    return new MockResponse().setBody("{\"data\":[{\"danmu_id\":3,\"price\":20}]}");
                }
                if (request.getPath().equals("/v1/chatroom/r9/share/")) {
                    shares.add(request.getMethod());
                    return new MockResponse().setBody("{}");
                }
                if (request.getPath().equals("/v1/chatroom/r9/gift_pack/")) {
                    if (request.getMethod().equals("GET")) {
                        return new MockResponse().setBody("{\"gift_pack_ids\":[7]}");
                    }
                    giftPackOpens.add(request.getMethod() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"sender\":{\"id\":\"200\",\"name\":\"Owner\"},\"receive_coin\":30,"
                            + "\"receivers\":[{\"id\":\"100\",\"name\":\"Me\",\"receive\":30}]}");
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
    public void roomWithBarragePricesOffersTheBarrageInItsInput() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        MainLooperWait.waitFor(() -> pricesAsked && ChatRoomFloatManager.getInstance().roomView.msgViewHelper.barragePrice != null);
        assertEquals(3, ChatRoomFloatManager.getInstance().roomView.msgViewHelper.barragePrice.danmuId);
        assertEquals(20, ChatRoomFloatManager.getInstance().roomView.msgViewHelper.barragePrice.price);

        room.findViewById(R.id.et_comment).performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.brivotec.chat.chatroom.dialog.ChatInputDialog);
        Dialog input = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, input.findViewById(R.id.btn_barrage).getVisibility());
    }

    @Test
    public void ownerInfoOfTheRoomGreetsTheUser() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        JsonIncomeMessage ownerInfo = new JsonIncomeMessage(new JSONObject(
                "{\"method\":\"owner_info\",\"data\":{\"user\":{\"id\":\"200\",\"name\":\"Owner\"}}}"));
        ChatRoomFloatManager.getInstance().roomView.statsHelper.roomListener.onMessage("", ownerInfo);
        MainLooperWait.waitFor(() -> "200".equals(ChatRoomFloatManager.getInstance().roomView.ownerId));
        // the message list takes queued messages every 200 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        String greeting = room.getString(R.string.chat_room_gretting);
        assertTrue(texts(room.findViewById(R.id.recycler_view_comments)).stream().anyMatch(text -> text.contains(greeting)));
    }

    @Test
    public void tipOfTheFourthMinuteIsShownThoughTheSecondHasNone() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        // tips are queued for minutes 1, 3 and 4; none for minute 2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4 * 60000 + 500));
        String tip = room.getString(R.string.action_tip_at_4_min);
        assertTrue(ChatRoomFloatManager.getInstance().roomView.msgViewHelper.msgAdapter.items.stream().anyMatch(msg -> tip.equals(((app.social.ChatMessage) msg).text)));
    }

    @Test
    public void entranceBannerOfAQueuedUserIsKeptAfterAUserWithNeitherCarNorBanner() throws Exception {
        LiveRoom.enter("r9");
        CarShowController carShow = ChatRoomFloatManager.getInstance().roomView.carShowController;
        User next = new User("300", "Next", "n.png");
        next.getParcelable(ChatUserExtra.class).props = new PropsInfo();
        next.getParcelable(ChatUserExtra.class).props.entranceUrl = server.url("/entrance.svga").toString();
        carShow.queue.add(next);
        // the first user has neither a car nor an entrance banner, so the queued one follows at once
        carShow.showCar(new User("200", "First", "f.png"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, carShow.animation.getBanner().getVisibility());
    }

    @Test
    public void giftPackOfTheRoomIsShownAndOpened() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        View pocket = room.findViewById(R.id.iv_red_pocket);
        MainLooperWait.waitFor(() -> pocket.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_red_pocket_cnt)).getText().toString());

        pocket.performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.redpocket.RedPocketResultDialog);
        assertEquals(1, giftPackOpens.size());
        assertEquals("PUT", giftPackOpens.get(0).split(" ")[0]);
        assertEquals(7, new JSONObject(giftPackOpens.get(0).substring(4)).getInt("gift_pack_id"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.redpocket.RedPocketResultDialog);
        assertEquals(View.GONE, pocket.getVisibility());
    }

    @Test
    public void sharedRoomIsReportedToTheServer() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        room.findViewById(R.id.btn_share).performClick();
        MainLooperWait.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") != null);
        com.brivotec.share.sdk.ui.ShareDialogFragment panel =
                (com.brivotec.share.sdk.ui.ShareDialogFragment) room.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        // the panel's "Others" row hands the room to the system share sheet, which reports the share done
        ViewGroup platforms = panel.findViewById(R.id.share_platforms_container);
        for (int i = 0; i < platforms.getChildCount(); i++) {
            View row = platforms.getChildAt(i);
            if ("Others".contentEquals(((TextView) row.findViewById(R.id.share_platform_name_tv)).getText())) {
                row.performClick();
            }
        }
        Intent sheet = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, sheet.getAction());
        shadowOf(room).receiveResult(sheet, android.app.Activity.RESULT_OK, null);
        MainLooperWait.waitFor(() -> !shares.isEmpty());
        assertEquals(java.util.Collections.singletonList("PUT"), shares);
    }

    @Test
    public void giftBroadcastOfTheRoomShowsItsBannerWithTheSender() throws Exception {
        ChatRoomActivity room = LiveRoom.enter("r9");
        JsonIncomeMessage broadcast = new JsonIncomeMessage(new JSONObject("{\"method\":\"dalaba_ios\",\"data\":{\"bc_type\":\"1\","
                + "\"detail\":{\"room_id\":\"r9\",\"gift\":{\"count\":5},\"sender\":{\"id\":\"200\",\"name\":\"Giver\"},"
                + "\"receiver\":{\"id\":\"300\",\"name\":\"Taker\"}}}}"));
        ChatRoomFloatManager.getInstance().roomView.statsHelper.roomListener.onMessage("", broadcast);
        MainLooperWait.waitFor(() -> room.findViewById(R.id.tv_big_speaker_user1_name) != null);
        // the banner slides in 300 ms after it is added
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView sender = room.findViewById(R.id.tv_big_speaker_user1_name);
        assertEquals("Giver", sender.getText().toString());
        assertEquals("X5", ((TextView) room.findViewById(R.id.tv_big_speaker_gift_count)).getText().toString());
        assertTrue(sender.isShown());
        // a sender without a badge shows none
        assertEquals(View.GONE, room.findViewById(R.id.iv_big_speaker_user1_badge).getVisibility());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
