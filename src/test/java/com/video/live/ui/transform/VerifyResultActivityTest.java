package com.video.live.ui.transform;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Host application result page: without an apply in the intent it fetches the latest one from the user host. */
@RunWith(RobolectricTestRunner.class)
public class VerifyResultActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void userHostOnMockServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        MainLooperCalls.install();
        LiveRoom.logIn(
                "{\"id\":\"u77\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"girl\",\"country\":\"IN\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        MainLooperCalls.restore();
        server.shutdown();
    }


    private ActivityScenario<VerifyResultActivity> launchAndFetch(MockResponse response) throws Exception {
        server.enqueue(response);
        ActivityScenario<VerifyResultActivity> scenario =
                ActivityScenario.launch(new Intent(app, VerifyResultActivity.class));
        // the fetch starts 200 ms after the screen shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/v1/users/get_ptworker_apply/", request.getPath());
        return scenario;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void submittedApplyShowsUnderReviewAndCopiesTheOfficialNumber() throws Exception {
        ActivityScenario<VerifyResultActivity> scenario = launchAndFetch(new MockResponse().setBody(
                "{\"allow_apply\":false,\"apply_status\":\"SUBMIT\",\"official_whatsapp\":\"+1555000\"}"));
        String[] title = new String[1];
        MainLooperWait.waitFor(() -> {
            scenario.onActivity(a -> title[0] = text(a, R.id.verify_title));
            return app.getString(R.string.verify_under_review).equals(title[0]);
        });
        scenario.onActivity(a -> {
            assertEquals("u77", text(a, R.id.verify_my_id));
            assertEquals("+1555000", text(a, R.id.verify_official_account));
            a.findViewById(R.id.verify_bottom_btn).performClick();
            ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("+1555000", cm.getPrimaryClip().getItemAt(0).getText().toString());
        });
    }

    @Test
    public void rejectedApplyHidesDetailsAndRetryOpensWhatsAppInput() throws Exception {
        ActivityScenario<VerifyResultActivity> scenario = launchAndFetch(new MockResponse().setBody(
                "{\"allow_apply\":true,\"apply_status\":\"reject\",\"official_whatsapp\":\"+1555000\"}"));
        String[] title = new String[1];
        MainLooperWait.waitFor(() -> {
            scenario.onActivity(a -> title[0] = text(a, R.id.verify_title));
            return app.getString(R.string.verify_audit_failure).equals(title[0]);
        });
        scenario.onActivity(a -> {
            assertEquals(View.GONE, a.findViewById(R.id.verify_info_container).getVisibility());
            a.findViewById(R.id.verify_bottom_btn).performClick();
            assertTrue(a.isFinishing());
        });
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InputWhatsAppActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsNetworkToastAndCloses() throws Exception {
        ActivityScenario<VerifyResultActivity> scenario = launchAndFetch(
                new MockResponse().setResponseCode(500).setBody("{\"err_code\":500,\"err_msg\":\"down\"}"));
        Activity[] screen = new Activity[1];
        scenario.onActivity(a -> screen[0] = a);
        MainLooperWait.waitFor(() -> screen[0].isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.res_network_err), toast.getText().toString());
    }
}
