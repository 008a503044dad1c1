package com.video.live.ui.dialog;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.network.domain.PtWorkerApply;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "Become a host" offer: "apply" fetches the apply status from the user host and opens the step that status calls for. */
@RunWith(RobolectricTestRunner.class)
public class BecomePtWorkerDialogTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void userHostOnMockServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }


    /** Shows the offer over a screen, taps "apply" with the given server answer, returns the screen started. */
    private Intent applyWithServerStatus(String status) throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"allow_apply\":true,\"apply_status\":\"" + status + "\",\"official_whatsapp\":\"+1555000\"}"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PtWorkerApply offer = new PtWorkerApply();
        offer.popupText = "Earn as a host";
        BecomePtWorkerDialog dialog = new BecomePtWorkerDialog(host, offer);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Earn as a host", dialog.binding.durationText.getText().toString());
        dialog.findViewById(R.id.become_pt_worker_btn).performClick();
        assertEquals("/v1/users/get_ptworker_apply/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        MainLooperWait.waitFor(() -> !dialog.isShowing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void noApplyYetOpensTheHostApplyPage() throws Exception {
        Intent next = applyWithServerStatus("none");
        assertEquals("com.video.live.ui.browser.AlaskaBrowserActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("host_apply"));
    }

    @Test
    public void submittedApplyOpensTheResultPageWithTheApply() throws Exception {
        Intent next = applyWithServerStatus("submit");
        assertEquals("com.video.live.ui.transform.VerifyResultActivity", next.getComponent().getClassName());
        PtWorkerApply apply = next.getParcelableExtra("mApply");
        assertNotNull(apply);
        assertEquals("submit", apply.applyStatus);
        assertEquals("+1555000", apply.officialWhatsapp);
    }
}
