package com.brivotec.chat.list.main;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.video.mini.AppTestSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat rooms job "room list": a room list tab loads its channel's rooms from the chat-room host and lists them. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest extends AppTestSupport {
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
    public void listsTheRoomsOfTheChannel() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"chatrooms\":[{\"id\":\"r1\",\"name\":\"Tea talk\"},"
                + "{\"id\":\"r2\",\"name\":\"Night songs\"}]}"));
        ChatListFragment fragment = show();
        MainLooperWait.waitFor(() -> names(fragment).size() == 2);

        RecordedRequest request = server.takeRequest();
        assertEquals("/v1/channel/all/chatroom/trending/next/?page_num=1&debug_group=false", request.getPath());
        // each room shows as a room row with its name
        assertEquals(Arrays.asList("Tea talk", "Night songs"), names(fragment));
    }

    @Test
    public void onlyALiveRoomsRowRunsTheVoiceWave() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"chatrooms\":[{\"id\":\"r1\",\"name\":\"On air\",\"live\":true},"
                + "{\"id\":\"r2\",\"name\":\"Quiet\"}]}"));
        ChatListFragment fragment = show();
        MainLooperWait.waitFor(() -> names(fragment).size() == 2);

        VoiceWaveView live = fragment.recyclerView.getChildAt(0).findViewById(R.id.voice_wave_view);
        VoiceWaveView quiet = fragment.recyclerView.getChildAt(1).findViewById(R.id.voice_wave_view);
        assertEquals(Arrays.asList(true, false), Arrays.asList(live.running, quiet.running));
    }

    @Test
    public void emptyChannelShowsTheServersTips() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"chatrooms\":[],\"copywriting\":\"Be the first to open a room\"}"));
        ChatListFragment fragment = show();
        MainLooperWait.waitFor(() -> fragment.emptyTextView != null && server.getRequestCount() > 0);

        assertEquals(0, fragment.chatListAdapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.extraView.getVisibility());
        assertEquals("Be the first to open a room", fragment.emptyTextView.getText().toString());
    }

    /** The names the list's room rows show, top to bottom. */
    private static List<String> names(ChatListFragment fragment) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.recyclerView.getChildCount(); i++) {
            TextView name = fragment.recyclerView.getChildAt(i).findViewById(R.id.tv_chat_room_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static ChatListFragment show() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatListFragment fragment = new ChatListFragment();
        Bundle args = new Bundle();
        args.putString("request_path", "/v1/channel/all/chatroom/trending/");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
