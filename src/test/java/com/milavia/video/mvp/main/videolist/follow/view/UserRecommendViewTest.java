package com.milavia.video.mvp.main.videolist.follow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import com.milavia.video.R;
import com.syvano.User;
import com.syvano.prefs.UserProfilePref;
import com.video.mini.AppTestSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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

/** Recommended users grid: the follow-selected button follows the selected users. */
@RunWith(RobolectricTestRunner.class)
public class UserRecommendViewTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        UserProfilePref.getInstance().saveProfile(new JSONObject(
                "{\"id\":\"me\",\"account_type\":\"sms\",\"avatar\":\"https://cdn.example/me.png\"}"));
    }

    @After
    public void tearDown() throws Exception {
        UserProfilePref.getInstance().clearProfiles();
        server.shutdown();
    }

    @Test
    public void followSelectedSendsTheSelectedUsers() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserRecommendView view = new UserRecommendView(activity);
        List<User> users = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            users.add(new User("u" + i, ""));
        }
        view.showRecommendUsers(users, true);

        view.findViewById(R.id.tv_one_key_follow).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/v1/users/mine/follow/batch/", request.getPath());
        assertEquals("u8", new JSONObject(request.getBody().readUtf8()).getJSONArray("user_ids").getString(8));
    }
}
