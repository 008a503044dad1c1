package com.brivotec.chat.chatroom.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import com.brivotec.gift.sdk.history.GiftHistoryFragment;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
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
import org.robolectric.shadows.ShadowToast;

/** Gifts job: a user's gift history (from the room user card) lists received gifts and shows empty/error states. */
@RunWith(RobolectricTestRunner.class)
public class MyGiftActivityTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    private volatile String receivedBody = "[{\"gift_id\":3,\"gift_count\":7,\"name\":\"Rose\",\"url\":\"\"}]";
    private volatile int receivedCode = 200;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().endsWith("/receive/")) {
                    return new MockResponse().setResponseCode(receivedCode).setBody(receivedBody);
                }
                return new MockResponse().setBody("[]");
            }
        });
        server.start();
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setPayment(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void listsReceivedGiftsAndShowsEmptySentPage() throws Exception {
        MyGiftActivity activity = launch();
        GiftHistoryFragment received = page(activity, GiftHistoryFragment.QUERY_RECEIVED);
        GiftHistoryFragment sent = page(activity, GiftHistoryFragment.QUERY_SEND);
        MainLooperWait.waitFor(() -> received.giftListView.getAdapter() != null && sent.emptyViewStub.getParent() == null);

        assertTrue(paths.toString(), paths.contains("/v1/reward/gift/u5/receive/"));
        assertTrue(paths.toString(), paths.contains("/v1/reward/gift/u5/send/"));
        RecyclerView list = received.giftListView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(app.gift.R.id.gift_item_name);
        assertEquals("Rose", name.getText().toString());
        // the sent page got an empty list: its empty view replaced the stub
        assertTrue(sent.emptyViewStub.getParent() == null);
        assertNull(sent.giftListView.getAdapter());
    }

    @Test
    public void serverErrorShowsGiftErrorToast() throws Exception {
        receivedCode = 500;
        receivedBody = "{}";
        MyGiftActivity activity = launch();
        GiftHistoryFragment received = page(activity, GiftHistoryFragment.QUERY_RECEIVED);
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals("gift error api response", toast.getText().toString());
        assertNull(received.giftListView.getAdapter());
    }

    private static MyGiftActivity launch() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MyGiftActivity.class);
        intent.putExtra("key_user", new User("u5", "Ann", ""));
        return Robolectric.buildActivity(MyGiftActivity.class, intent).setup().get();
    }

    private static GiftHistoryFragment page(MyGiftActivity activity, int type) throws Exception {
        MainLooperWait.waitFor(() -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    private static GiftHistoryFragment find(FragmentManager manager, int type) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof GiftHistoryFragment && ((GiftHistoryFragment) f).queryType == type && f.getView() != null) {
                return (GiftHistoryFragment) f;
            }
            GiftHistoryFragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
