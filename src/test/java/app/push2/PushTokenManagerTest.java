package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.links.config.UrlConfig;
import app.push.PushChannel;
import app.push.binding.PushBindingApi;
import app.push.binding.PushBindingContract;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.time.Duration;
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

/** Push job: the FCM token handed to GcmTokenHandler is bound to the user on the user host, once, with retries. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenManagerTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final PushTokenManager manager = PushTokenManager.GCM_MANAGER;
    private PushBindingContract appBindingApi;

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        // as its constructor does: the binding api takes the user host
        appBindingApi = manager.bindingApi;
        manager.bindingApi = new PushBindingApi();
        manager.binding = false;
        manager.retryCount = 0;
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        manager.bindingApi = appBindingApi;
        server.shutdown();
    }

    private void waitUntilSaved(String token) throws InterruptedException {
        for (int i = 0; i < 750 && !token.equals(PushChannel.GCM.getToken()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void newTokenIsPostedToTheUserAndSaved() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        new GcmTokenHandler(null).onTokenReceived("token-1");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/v1/users/mine/binding/gcm/", request.getPath());
        assertEquals("token-1", new JSONObject(request.getBody().readUtf8()).getString("push_token"));
        waitUntilSaved("token-1");
        assertEquals("token-1", PushChannel.GCM.getToken());
        assertFalse(manager.binding);
    }

    @Test
    public void theTokenAlreadyBoundIsNotSentAgain() throws Exception {
        PushChannel.GCM.saveToken("token-2");
        new GcmTokenHandler(null).onTokenReceived("token-2");
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aRefusedBindingIsRetriedAfterFiveSeconds() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"FAIL\"}"));
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        new GcmTokenHandler(null).onTokenReceived("token-3");
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        for (int i = 0; i < 750 && manager.retryCount == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, manager.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("/v1/users/mine/binding/gcm/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        waitUntilSaved("token-3");
        assertEquals("token-3", PushChannel.GCM.getToken());
    }
}
