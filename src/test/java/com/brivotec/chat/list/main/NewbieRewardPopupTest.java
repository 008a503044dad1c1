package com.brivotec.chat.list.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.links.config.UrlConfig;
import chat.list.main.PromotionDialog;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rooms tab popups: the config's "new_user" popup opens the newbie reward dialog listing its prizes, any other popup
 * the promotion dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NewbieRewardPopupTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private volatile String config = "{\"popups\":[{\"type\":\"new_user\",\"data\":{\"prizes\":["
            + "{\"type\":\"gift\",\"name\":\"Rose\",\"price\":10,\"count\":2},"
            + "{\"type\":\"vip\",\"name\":\"VIP\",\"price\":30,\"duration\":3}]}}]}";
    private ActivityController<AppCompatActivity> screen;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v2/config/")) {
                    return new MockResponse().setBody(config);
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        MainLooperCalls.install();
        // a logged-in user: the bootstrap then tracks the current activity, which the tab shows its dialogs on, and
        // gives the room services the chat-room host
        LiveRoom.logIn();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // the tab's view goes away as when the screen closes: it clears the banner cache, so the next tab asks for
        // the config (and its popups) again
        screen.destroy();
        LiveRoom.logOut();
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void newUserPopupListsThePrizes() throws Exception {
        ChatTrendingTabFragment tab = open();
        MainLooperWait.waitFor(() -> dialog(tab) != null && dialog(tab).binding != null);

        assertTrue(paths.toString(), paths.contains("/v2/config/"));
        NewbieRewardDialog dialog = dialog(tab);
        assertEquals(2, dialog.binding.listView.getAdapter().getItemCount());
        dialog.binding.listView.measure(0, 0);
        dialog.binding.listView.layout(0, 0, 1000, 1000);
        TextView name = dialog.binding.listView.getChildAt(0).findViewById(com.video.mini.R.id.name_tv);
        assertEquals("Rose", name.getText().toString());
    }

    @Test
    public void promotionPopupWithoutBannerShowsThePromotion() throws Exception {
        // a promotion without its "banner" picture object: no picture size to keep
        config = "{\"popups\":[{\"type\":\"promotion\",\"data\":{\"promotion\":["
                + "{\"id\":\"7\",\"link\":\"https://example.com/sale\"}]}}]}";
        open();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromotionDialog);

        PromotionDialog promotion = (PromotionDialog) ShadowDialog.getLatestDialog();
        assertTrue(promotion.isShowing());
        assertEquals("https://example.com/sale", promotion.banner.link);
    }

    private ChatTrendingTabFragment open() {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ChatTrendingTabFragment tab = new ChatTrendingTabFragment();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static NewbieRewardDialog dialog(ChatTrendingTabFragment tab) {
        if (!tab.isAdded()) {
            return null;
        }
        Fragment f = tab.getChildFragmentManager().findFragmentByTag(NewbieRewardDialog.class.getSimpleName());
        return f instanceof NewbieRewardDialog && f.getView() != null ? (NewbieRewardDialog) f : null;
    }
}
