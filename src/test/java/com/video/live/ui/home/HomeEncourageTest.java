package com.video.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Top user recharge task: the home of a user the config tags for it opens the task's encourage dialog by itself while
 * the task waits to start; starting it there shows the task with its progress.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEncourageTest extends AppTestSupport {
    private static final String TASK = "/blue/v1/video_match/activity/20200921_top_user_recharge/";

    private final MainScreen main = new MainScreen();
    private final List<String> actions = new CopyOnWriteArrayList<>();

    @Before
    public void hostsOnMockServer() throws Exception {
        main.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(MainScreen.USER);
                }
                if (path.equals("/blue/v1/video_match/config/")) {
                    return new MockResponse().setBody("{\"activities\":[\"20200921_top_user_recharge\"]}");
                }
                if (path.equals(TASK + "action/")) {
                    actions.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":\"ok\"}");
                }
                if (path.equals(TASK + "detail/")) {
                    return new MockResponse().setBody(actions.isEmpty()
                            ? "{\"status\":\"ok\",\"data\":{\"status\":\"start\",\"start\":{\"text\":\"Spend coins, get a package\"}}}"
                            : "{\"status\":\"ok\",\"data\":{\"status\":\"in_progress\",\"in_progress\":{\"task_title\":\"Send gifts\","
                                    + "\"task_coin\":300,\"pct\":40,\"coin_cost\":120,\"remain_ts\":600}}}");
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
    public void homeOpensTheTaskOfferAndStartingItShowsTheTask() throws Exception {
        main.launch(MainScreen.USER);
        MainLooperWait.waitFor(() -> encourageDialog() != null && encourageDialog().findViewById(R.id.encourage_start_msg) != null);
        Dialog dialog = encourageDialog();
        assertEquals("Spend coins, get a package", ((TextView) dialog.findViewById(R.id.encourage_start_msg)).getText().toString());

        dialog.findViewById(R.id.dialog_action_btn).performClick();
        MainLooperWait.waitFor(() -> dialog.findViewById(R.id.encourage_title) != null);
        assertEquals(1, actions.size());
        assertTrue(actions.get(0).contains("\"action\":\"start\""));
        TextView task = dialog.findViewById(R.id.encourage_title);
        assertEquals("Send gifts", task.getText().toString());
        assertEquals("300", ((TextView) dialog.findViewById(R.id.encourage_total_num)).getText().toString());
        assertTrue(task.isShown());
    }

    private static AlaskaEncourageDialog encourageDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlaskaEncourageDialog && dialog.isShowing()) {
                return (AlaskaEncourageDialog) dialog;
            }
        }
        return null;
    }
}
