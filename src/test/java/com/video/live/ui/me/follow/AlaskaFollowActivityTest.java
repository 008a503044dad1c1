package com.video.live.ui.me.follow;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

/** Follow lists: opened on the followers tab, the screen loads page 1 of each relation list from the match host and lists the followers. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaFollowActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void matchHostOnMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/blue/v1/rel/followed/?page=1&limit=20")) {
                    return new MockResponse().setBody("[{\"id\":\"f1\",\"name\":\"Nora\"},{\"id\":\"f2\",\"name\":\"Omar\"}]");
                }
                return new MockResponse().setBody("[]");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"girl\",\"country\":\"IN\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }


    private static AlaskaFollowFragment page(ActivityScenario<AlaskaFollowActivity> scenario, String uiType) {
        AlaskaFollowFragment[] out = new AlaskaFollowFragment[1];
        scenario.onActivity(a -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlaskaFollowFragment && uiType.equals(((AlaskaFollowFragment) f).getUiType())) {
                    out[0] = (AlaskaFollowFragment) f;
                }
            }
        });
        return out[0];
    }

    @Test
    public void followersTabListsTheFollowers() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityScenario<AlaskaFollowActivity> scenario = ActivityScenario.launch(
                new Intent(app, AlaskaFollowActivity.class).putExtra("index", 2));
        scenario.onActivity(a -> assertEquals(2, a.getBinding().viewPager.getCurrentItem()));
        MainLooperWait.waitFor(() -> page(scenario, "favourite_me") != null
                && page(scenario, "favourite_me").getFollowAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(a -> {
            // the list as the screen lays it out (inside its pull-to-refresh layout), not measured by hand
            RecyclerView list = page(scenario, "favourite_me").recyclerView;
            assertTrue(list.getHeight() > 0);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.follow_user_name)).getText().toString());
            }
            assertEquals(Arrays.asList("Nora", "Omar"), names);
        });
    }
}
