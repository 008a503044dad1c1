package com.brivotec.user.ui.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Edit profile from the own profile page: the saved name is sent and kept by the signed-in user, the untouched birthday with it. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileOptimizeActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void theSavedNameIsSentAndKeptWithTheAvatarAndBirthdayUnchanged() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"u1\"}"));
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn("{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\","
                + "\"gender\":\"girl\",\"country\":\"in\",\"name\":\"Maya\",\"announcement\":\"Hello\","
                + "\"birthday\":\"1998-04-12\"}");
        String avatar = UserSession.INSTANCE.getCurrentUser().avatar;
        EditProfileOptimizeActivity screen = Robolectric.buildActivity(EditProfileOptimizeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), EditProfileOptimizeActivity.class)
                        .putExtra("user", UserSession.INSTANCE.getCurrentUser())).setup().get();

        screen.getBinding().userNick.setText("Maya R");
        screen.getBinding().titleSave.performClick();

        RecordedRequest post = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/blue/v1/users/u1/profile/", post.getPath());
        JSONObject body = new JSONObject(post.getBody().readUtf8());
        assertEquals("Maya R", body.getString("name"));
        // the birthday was not touched: the stored one is sent again
        assertEquals("1998-04-12", body.getString("birthday"));
        MainLooperWait.waitFor(screen::isFinishing);
        assertEquals("Maya R", UserSession.INSTANCE.getCurrentUser().name);
        assertEquals(avatar, UserSession.INSTANCE.getCurrentUser().avatar);
        assertEquals("1998-04-12", UserSession.INSTANCE.getCurrentUser().birthday);
    }

    @Test
    public void savingWithoutASignedInUserLeavesNoLoadingShowing() {
        UserSession.INSTANCE.logout();
        EditProfileOptimizeActivity screen = Robolectric.buildActivity(EditProfileOptimizeActivity.class).setup().get();

        screen.getBinding().titleSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
