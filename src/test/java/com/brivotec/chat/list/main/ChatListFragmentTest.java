package com.brivotec.chat.list.main;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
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
        server.enqueue(new MockResponse().setBody("{\"chatrooms\":[{\"id\":\"r1\"},{\"id\":\"r2\"}]}"));
        ChatListFragment fragment = show();
        MainLooperWait.waitFor(() -> fragment.adapter4.getItemCount() > 0);

        RecordedRequest request = server.takeRequest();
        assertEquals("/v1/channel/all/chatroom/trending/next/?page_num=1&debug_group=false", request.getPath());
        assertEquals(2, fragment.adapter4.getItemCount());
        assertEquals("r2", fragment.adapter4.getItem(1).roomId);
    }

    @Test
    public void emptyChannelShowsTheServersTips() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"chatrooms\":[],\"copywriting\":\"Be the first to open a room\"}"));
        ChatListFragment fragment = show();
        MainLooperWait.waitFor(() -> fragment.emptyTextView != null && server.getRequestCount() > 0);

        assertEquals(0, fragment.adapter4.getItemCount());
        assertEquals(View.VISIBLE, fragment.extraView.getVisibility());
        assertEquals("Be the first to open a room", fragment.emptyTextView.getText().toString());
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
