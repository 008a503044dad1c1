package com.brivotec.chat.chatroom.battle.room.rank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ranking job "room PK rank": the PK rank page loads the top room battles from the chat-room host and lists them. */
@RunWith(RobolectricTestRunner.class)
public class RoomBattleRankActivityTest extends AppTestSupport {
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
    public void listsTheTopRoomBattles() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"id\":\"pk1\",\"left\":{\"id\":\"r1\"},\"right\":{\"id\":\"r2\"}},"
                + "{\"id\":\"pk2\",\"left\":{\"id\":\"r3\"},\"right\":{\"id\":\"r4\"}}]"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RoomBattleRankActivity.class);
        RoomBattleRankActivity activity = Robolectric.buildActivity(RoomBattleRankActivity.class, intent).setup().get();
        RoomBattleRankFragment fragment = rankFragment(activity);
        MainLooperWait.waitFor(() -> fragment.rankAdapter.getItemCount() > 0);

        assertEquals("/v1/room_pk/?top=30", server.takeRequest().getPath());
        assertEquals(2, fragment.rankAdapter.getItemCount());
    }

    private static RoomBattleRankFragment rankFragment(RoomBattleRankActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomBattleRankFragment) {
                return (RoomBattleRankFragment) f;
            }
        }
        throw new AssertionError("no rank page");
    }
}
