package com.milavia.video.mvp.usercenter.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.syvano.Profile;
import com.syvano.User;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** User profile: an unusable answer is ignored, a report carries its reason (a loaded profile shown: ProfileActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresenterTest extends AppTestSupport {

    private MockWebServer server;
    private ProfilePresenter presenter;
    private final ProfileScreen view = new ProfileScreen();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        shortVideoOn(server);
        presenter = new ProfilePresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void answerWithoutIdIsIgnored() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"Ann\"}"));

        presenter.loadProfile("u7");
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }

        assertNull(view.profile);
    }

    @Test
    public void reportIsSentWithReason() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        User user = new User();
        user.uid = "u7";

        presenter.reportUser(user, "spam", "ads in every video");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);

        assertEquals("POST", request.getMethod());
        assertEquals("/v1/users/u7/report/", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("spam", body.getString("reason"));
        assertEquals("ads in every video", body.getString("description"));
    }

    @Test
    public void refusedReportIsNotToldAsDone() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        User user = new User();
        user.uid = "u7";
        MainLooperCalls.install();
        try {
            presenter.reportUser(user, "spam", "ads in every video");
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        } finally {
            MainLooperCalls.restore();
        }

        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static class ProfileScreen implements ProfileView {
        volatile Profile profile;

        @Override
        public void onAvatarUploaded(String url) {
        }

        @Override
        public void onProfileRefreshed(Profile profile) {
            this.profile = profile;
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void onStopLoading() {
        }

        @Override
        public void showProfile(Profile profile) {
        }

        @Override
        public void showError() {
        }

        @Override
        public void hideLoading() {
        }
    }
}
