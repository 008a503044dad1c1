package com.video.live.ui.me.v2;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile page: another user's profile and album are fetched from the match host, shown (name, info, photos), and the follow button follows them; a worker's today video shows live. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void matchHostOnMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().startsWith("/blue/v1/users/p2/profile/")) {
                    return new MockResponse().setBody("{\"id\":\"p2\",\"name\":\"Leila\",\"gender\":\"girl\"}");
                }
                if (request.getPath().equals("/blue/v1/p2/avatar/album/")) {
                    return new MockResponse().setBody("{\"data\":["
                            + "{\"id\":\"a1\",\"url\":\"http://img.test/a1.jpg\",\"media_type\":\"image\",\"usage\":\"avatar\"},"
                            + "{\"id\":\"a2\",\"url\":\"http://img.test/a2.jpg\",\"media_type\":\"image\",\"usage\":\"avatar\"}]}");
                }
                if (request.getPath().startsWith("/blue/v1/users/w3/profile/")) {
                    return new MockResponse().setBody("{\"id\":\"w3\",\"name\":\"Mia\",\"gender\":\"girl\",\"user_type\":\"pt_worker\"}");
                }
                if (request.getPath().equals("/blue/v1/w3/avatar/album/")) {
                    return new MockResponse().setBody("{\"data\":[{\"id\":\"t1\",\"url\":\"http://img.test/t1.mp4\","
                            + "\"media_type\":\"video\",\"usage\":\"today_video\"}]}");
                }
                if (request.getPath().equals("/blue/v1/rel/p2/stats/")) {
                    return new MockResponse().setBody("{\"following\":3,\"followed\":12,\"friend\":1}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"boy\",\"country\":\"IN\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }


    @Test
    public void otherUsersProfileShowsFetchedUserAndFollows() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<UserProfileActivity> scenario = ActivityScenario.launch(
                new Intent(app, UserProfileActivity.class).putExtra("userId", "p2"));
        String[] shown = new String[2];
        MainLooperWait.waitFor(() -> {
            scenario.onActivity(a -> {
                TextView name = a.findViewById(R.id.user_profile_name);
                TextView followers = a.findViewById(R.id.profile_followers_num);
                shown[0] = name == null ? null : name.getText().toString();
                shown[1] = followers == null ? null : followers.getText().toString();
            });
            return "Leila".equals(shown[0]) && "12".equals(shown[1]);
        });
        scenario.onActivity(a -> {
            assertEquals("p2", ((TextView) a.findViewById(R.id.profile_user_id)).getText().toString());
            RecyclerView album = a.findViewById(R.id.profile_album_list);
            album.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            album.layout(0, 0, 720, 300);
            assertEquals(2, album.getChildCount());
            a.findViewById(R.id.fav_layout).performClick();
        });
        MainLooperWait.waitFor(() -> requests.contains("POST /blue/v1/rel/p2/follow/"));
    }

    @Test
    public void workersProfileShowsTheirTodayVideoLive() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<UserProfileActivity> scenario = ActivityScenario.launch(
                new Intent(app, UserProfileActivity.class).putExtra("userId", "w3"));
        String[] live = new String[1];
        // the profile top fills the today-video card 200 ms after it opens
        MainLooperWait.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            scenario.onActivity(a -> {
                TextView status = a.findViewById(R.id.today_video_live_status);
                live[0] = status == null ? null : status.getText().toString();
            });
            return app.getString(R.string.live_text).equals(live[0]);
        });
        scenario.onActivity(a -> {
            assertEquals(View.VISIBLE, a.findViewById(R.id.profile_user_today_video).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.today_video_live_status).getVisibility());
            assertEquals(a.getString(R.string.live_text), live[0]);
        });
    }
}
