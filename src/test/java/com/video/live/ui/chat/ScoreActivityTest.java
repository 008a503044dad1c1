package com.video.live.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

/** Rating after a call: the rating screen opens on the peer and offers the server's tags of the chosen star count. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/im/v1/single_call/tag/")) {
                    return new MockResponse().setBody("{\"data\":{\"tags\":[{\"level\":5,\"tags\":["
                            + "{\"id\":1,\"tag\":\"Friendly\"},{\"id\":2,\"tag\":\"Funny\"}]}]}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void ratingScreenOpensOnThePeerAndShowsTheTagsOfARating() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ScoreActivity.class)
                .putExtra("mRoomId", "101")
                .putExtra("mAvatar", "p.png")
                .putExtra("mUserName", "Peer")
                .putExtra("isAudioCall", false);
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        MainLooperWait.waitFor(() -> score.scoreResult != null);

        assertFalse(score.isFinishing());
        assertEquals("Peer", ((TextView) score.findViewById(R.id.score_user_name)).getText().toString());
        assertEquals("/im/v1/single_call/tag/?call_type=video", paths.get(paths.size() - 1));
        score.binding.ratingBar.setRating(5f);
        shadowOf(Looper.getMainLooper()).idle();
        // the two tags of five stars and the "other" entry
        assertEquals(3, score.tagAdapter.getItemCount());
    }
}
