package com.video.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.video.live.ui.main.MainActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import com.video.mini.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A host's task page (the home's "recharge_users" tab): it opens and shows the current task. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest extends AppTestSupport {
    private static final String HOST = MainScreen.USER.replace("}", ",\"user_type\":\"pt_worker\"}");

    private final MainScreen main = new MainScreen();

    @Before
    public void hostsOnMockServer() throws Exception {
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(HOST);
                }
                if (path.startsWith("/blue/v1/wall/tabs/")) {
                    return new MockResponse().setBody("{\"data\":[{\"name\":\"recharge_users\",\"display\":\"Tasks\",\"is_default\":true}]}");
                }
                if (path.startsWith("/blue/v1/tasks/user_bonus_for_ptworker/status/")) {
                    return new MockResponse().setBody("{\"today\":{\"title\":\"Invite 3 users\",\"task_refresh_time\":\"23:59\","
                            + "\"progress_amount\":\"1/3\",\"progress_rate\":[30]}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        main.stop();
    }

    @Test
    public void theTaskTabShowsTheCurrentTask() throws Exception {
        MainActivity screen = main.launchWithTabs(HOST);
        MainLooperWait.waitFor(() -> "Invite 3 users".equals(text(screen.findViewById(R.id.task_title_tv))));

        assertTrue(screen.findViewById(R.id.task_title_tv).isShown());
        assertEquals("23:59", text(screen.findViewById(R.id.refresh_time_tv)));
        assertEquals(View.GONE, screen.findViewById(R.id.task_lock_all_layout).getVisibility());
    }

    private static String text(View view) {
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
