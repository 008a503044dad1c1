package com.video.live.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.user.UserSession;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Profile job: another user's about-me page shows his name, the follow state and his level; follow posts. */
@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest extends AppTestSupport {
    private final MainScreen main = new MainScreen();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        main.stop();
    }

    @Test
    public void anotherUsersPageShowsHimAndFollowPosts() throws Exception {
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().startsWith("/blue/v1/video_match/users/u9/")) {
                    return new MockResponse().setBody("{\"id\":\"u9\",\"name\":\"Ravi\",\"level\":7,\"following\":false}");
                }
                return new MockResponse().setBody(request.getPath().startsWith("/blue/v1/rel/") ? "{\"status\":\"OK\"}" : "{}");
            }
        });
        UserSession.INSTANCE.saveUser(new JSONObject(MainScreen.USER));
        Application app = ApplicationProvider.getApplicationContext();
        AboutMeActivity screen = Robolectric.buildActivity(AboutMeActivity.class,
                new Intent(app, AboutMeActivity.class).putExtra("mUserId", "u9")).setup().get();
        TextView name = screen.findViewById(R.id.about_me_user_name);
        TextView follow = screen.findViewById(R.id.fav_tv);
        MainLooperWait.waitFor(() -> "Ravi".contentEquals(name.getText()));
        assertEquals("Ravi", name.getText().toString());
        assertEquals(app.getString(R.string.follow_text), follow.getText().toString());
        assertEquals("Lv 7", ((LevelLabelView) screen.findViewById(R.id.level_label)).levelTextView.getText().toString());

        screen.findViewById(R.id.fav_layout).performClick();
        MainLooperWait.waitFor(() -> requests.contains("POST /blue/v1/rel/u9/follow/")
                && app.getString(R.string.following_tab_text).contentEquals(follow.getText()));
        assertTrue(requests.toString(), requests.contains("POST /blue/v1/rel/u9/follow/"));
        assertEquals(app.getString(R.string.following_tab_text), follow.getText().toString());
    }
}
