package com.brivotec.chat.list.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.links.config.UrlConfig;
import chat.list.main.TaskRewardDialog;
import com.brivotec.domain.NewbieReward;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.ArrayList;
import java.util.List;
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

/** New-user gift: the reward dialog lists the gifts and claiming them posts to the first commit's new-user reward endpoint. */
@RunWith(RobolectricTestRunner.class)
public class NewbieRewardDialogTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> rewardClaims = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v1/activity/new_user/reward/")) {
                    rewardClaims.add(request.getMethod());
                    return new MockResponse().setBody("{\"status\":\"OK\"}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        // a logged-in user: the app then tracks the screen in front, which these screens open their dialogs on, and
        // gives the room services the chat-room host
        LiveRoom.logIn();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void claimingTheRewardsShowsTheRewardTipAndCloses() throws Exception {
        LiveRoom.Host host = Robolectric.buildActivity(LiveRoom.Host.class).setup().get();
        List<NewbieReward> rewards = new ArrayList<>();
        rewards.add(new NewbieReward("gift", "Rose", 10, "rose.png", 0, 3, null));
        rewards.add(new NewbieReward("vip", "VIP", 100, "vip.png", 7, 1, null));
        NewbieRewardDialog dialog = new NewbieRewardDialog(rewards);
        dialog.show(host.getSupportFragmentManager(), "NewbieRewardDialog");
        MainLooperWait.waitFor(() -> dialog.binding != null);
        RecyclerView list = dialog.binding.listView;
        MainLooperWait.waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());

        dialog.getView().findViewById(R.id.submit_btn).performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TaskRewardDialog);
        assertEquals(java.util.Collections.singletonList("POST"), rewardClaims);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskRewardDialog);
        MainLooperWait.waitFor(() -> !dialog.isAdded());
        assertEquals(false, dialog.isAdded());
    }
}
