package com.brivotec.user.ui.profile.level;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.time.Duration;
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

/** User level page: the signed-in user's level and experience from the user host fill the level card and bars. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void userHostOnMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("/v1/users/me/level/".equals(request.getPath())) {
                    return new MockResponse().setBody("{\"level\":7,\"next_level\":8,\"exp\":340,\"next_level_exp\":500,"
                            + "\"today_achivement\":{\"obtain\":30,\"daily_limit\":100},"
                            + "\"achivements\":{\"app_duration\":{\"exp\":5},\"feed_create\":{}}}");
                }
                if ("/v1/rewards/".equals(request.getPath())) {
                    return new MockResponse().setBody("{}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"boy\",\"country\":\"IN\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }


    @Test
    public void levelAndExperienceAreShown() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<UserLevelActivity> scenario =
                ActivityScenario.launch(new Intent(app, UserLevelActivity.class));
        UserLevelFragment[] fragment = new UserLevelFragment[1];
        MainLooperWait.waitFor(() -> {
            scenario.onActivity(a -> fragment[0] = (UserLevelFragment) a.getSupportFragmentManager().getFragments().get(0));
            return "LV.7".equals(fragment[0].currentLevelView.getText().toString());
        });
        UserLevelFragment f = fragment[0];
        assertEquals("LV.8", f.nextLevelView.getText().toString());
        assertEquals("30/100", f.todayExpView.getText().toString());
        assertEquals(340, f.levelProgressBar.getProgress());
        assertEquals(500, f.levelProgressBar.getMax());
        assertEquals(View.VISIBLE, f.waysLayout1.getVisibility());
        assertEquals(View.GONE, f.waysLayout2.getVisibility());
        assertEquals(View.GONE, f.waysLayout3.getVisibility());
        assertEquals(2, server.getRequestCount());
    }
}
