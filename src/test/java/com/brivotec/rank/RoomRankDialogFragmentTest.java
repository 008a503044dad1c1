package com.brivotec.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.chat.ViewIds;
import app.resid.IdRes2;
import com.brivotec.rank.presenter.RoomRankListPresenter;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import java.util.ArrayList;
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

/** Ranking job: the room rank dialog asks the chat-room host for the day/week ranks of its room and lists them. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankDialogFragmentTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new ArrayList<>();
    private volatile boolean failing;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (paths) {
                    paths.add(request.getPath());
                }
                if (failing) {
                    return new MockResponse().setResponseCode(500).setBody("{}");
                }
                if (request.getPath().contains("/asserts/")) {
                    return new MockResponse().setBody("{\"coins\":500}");
                }
                return new MockResponse().setBody("{\"updated\":1700000000,\"own\":{\"id\":7,\"name\":\"Me\",\"ranking\":9,\"coin\":5},"
                        + "\"leaderboard\":["
                        + "{\"id\":11,\"name\":\"Ann\",\"ranking\":1,\"coin\":300},"
                        + "{\"id\":12,\"name\":\"Bob\",\"ranking\":2,\"coin\":200}]}");
            }
        });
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
    public void showsDayAndWeekRanksOfTheRoom() throws Exception {
        RoomRankDialogFragment dialog = showDialog();
        MainLooperWait.waitFor(() -> paths.size() >= 4);

        assertTrue(paths.toString(), paths.contains("/v1/leaderboard/room_rank/?room_id=r42&time_span=day&page=1&pageNum=100"));
        assertTrue(paths.toString(), paths.contains("/v1/leaderboard/room_rank/?room_id=r42&time_span=week&page=1&pageNum=100"));
        assertTrue(paths.toString(), paths.contains("/v1/leaderboard/rooms/r42/asserts/?time_span=day"));
        RankListFragment day = (RankListFragment) dialog.pagerAdapter.fragments.get(0);
        // the list and the room's coins come in two answers
        MainLooperWait.waitFor(() -> day.recyclerView.getAdapter() != null && day.adapter.currentCoins == 500L);
        assertEquals(2, day.adapter.getItemCount());
        View me = day.getView().findViewById(ViewIds.rank_item_rank_view);
        assertEquals(View.VISIBLE, me.getVisibility());
        assertEquals("Me", ((TextView) me.findViewById(ViewIds.rank_item_name)).getText().toString());
    }

    @Test
    public void serverErrorShowsConnectionFailed() throws Exception {
        failing = true;
        RoomRankListPresenter.lastToastTime = 0;
        RoomRankDialogFragment dialog = showDialog();
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals("connection failed", toast.getText().toString());
        RankListFragment day = (RankListFragment) dialog.pagerAdapter.fragments.get(0);
        assertNull(day.recyclerView.getAdapter());
    }

    private RoomRankDialogFragment showDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RoomRankDialogFragment dialog = new RoomRankDialogFragment();
        Bundle args = new Bundle();
        args.putString(RankListFragment.ROOM_ID_KEY, "r42");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "rank");
        return dialog;
    }
}
