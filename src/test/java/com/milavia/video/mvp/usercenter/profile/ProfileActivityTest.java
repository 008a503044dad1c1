package com.milavia.video.mvp.usercenter.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.milavia.video.R;
import com.syvano.User;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Another user's profile: the user is fetched and the name, fans and following counts are shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        MainLooperCalls.install();
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void fetchedUserIsShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"u7\",\"account_type\":\"sms\",\"name\":\"Ann\","
                + "\"fans_count\":12,\"follow_count\":3,\"post_count\":5}"));
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        User user = new User();
        user.uid = "u7";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        ProfileActivity.start(caller, user, "detail");
        Intent started = shadowOf(caller).getNextStartedActivity();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, started).setup().get();

        assertEquals("/v1/users/u7/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        MainLooperWait.waitFor(() -> "Ann".equals(text(activity, R.id.tv_profile_user_name)));
        assertEquals("12", text(activity, R.id.tv_profile_fans));
        assertEquals("3", text(activity, R.id.tv_profile_following));
        View container = activity.findViewById(R.id.profile_container);
        container.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        assertFalse(container.getMeasuredHeight() == 0);
    }

    @Test
    public void opensWithoutUser() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.tabs));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
