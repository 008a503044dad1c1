package com.brivotec.chatroom.share;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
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
import org.robolectric.shadows.ShadowToast;

/** Share job: the room share sheet lists the user's followers and shares the room with the selected ones. */
@RunWith(RobolectricTestRunner.class)
public class ShareChatRoomFragmentTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private volatile String followers = "[{\"id\":\"11\",\"name\":\"Ann\"},{\"id\":\"22\",\"name\":\"Bob\"}]";
    private volatile String shareAnswer = "{\"status\":\"OK\"}";
    private volatile RecordedRequest share;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/blue/v1/rel/followed/")) {
                    return new MockResponse().setBody(followers);
                }
                if (request.getPath().startsWith("/blue/v1/chatroom/share/")) {
                    share = request;
                    return new MockResponse().setBody(shareAnswer);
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

    private ShareChatRoomFragment openShareSheet() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomShareDialog dialog = new BottomShareDialog();
        Bundle args = new Bundle();
        args.putString("key_of_chat_room_id", "room7");
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        ShareChatRoomFragment fragment = (ShareChatRoomFragment)
                dialog.getChildFragmentManager().findFragmentByTag(ShareChatRoomFragment.TAG);
        MainLooperWait.waitFor(() -> !fragment.presenter.isLoading);
        return fragment;
    }


    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void selectAllAndSubmitSharesTheRoomWithTheFollowers() throws Exception {
        ShareChatRoomFragment fragment = openShareSheet();
        assertEquals(2, fragment.followerAdapter.items.size());
        fragment.getSelectAllBox().performClick();
        fragment.getSubmitButton().performClick();
        MainLooperWait.waitFor(() -> share != null && !fragment.presenter.sharing);
        JSONObject body = new JSONObject(share.getBody().readUtf8());
        assertEquals("room7", body.getString("chatroom_id"));
        assertEquals("[11,22]", body.getJSONArray("user_ids").toString());
        assertEquals("share completed", toastText());
    }

    @Test
    public void aRefusedShareShowsTheErrorAndAllowsARetry() throws Exception {
        shareAnswer = "{\"status\":\"FAIL\"}";
        ShareChatRoomFragment fragment = openShareSheet();
        fragment.getSelectAllBox().performClick();
        fragment.getSubmitButton().performClick();
        assertFalse(fragment.getSubmitButton().isEnabled());
        MainLooperWait.waitFor(() -> share != null && !fragment.presenter.sharing);
        assertEquals("res network err", toastText());
        assertTrue(fragment.getSubmitButton().isEnabled());
    }

    @Test
    public void noFollowersHidesTheShareBar() throws Exception {
        followers = "[]";
        ShareChatRoomFragment fragment = openShareSheet();
        assertEquals(View.GONE, fragment.findViewById(R.id.bottom_action_container).getVisibility());
        assertEquals("no more contents", toastText());
    }
}
