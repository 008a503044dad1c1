package com.video.live.ui.home.search;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.resid.IdRes2;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.brivotec.xrouter.core.DataBinder;
import com.video.live.ui.me.v2.UserProfileActivity;
import com.brivotec.domain.ChatRoom;
import com.video.mini.R;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search: the keyword typed on the users / rooms tab is sent to the user / chat-room host and what is found is listed. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaSearchActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void searchHostOnMockServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.start();
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    /** Types the keyword on the users tab, taps search and checks the request sent. */
    private ActivityScenario<AlaskaSearchActivity> searchUsers(String keyword, String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        ActivityScenario<AlaskaSearchActivity> scenario =
                ActivityScenario.launch(new Intent(app, AlaskaSearchActivity.class));
        scenario.onActivity(a -> {
            a.tabLayout.getTabAt(1).select();
            a.searchEditText.setText(keyword);
            assertTrue(a.searchButton.isEnabled());
            a.searchButton.performClick();
        });
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/blue/v1/search/user/", request.getRequestUrl().encodedPath());
        assertEquals(keyword, request.getRequestUrl().queryParameter("keyword"));
        assertEquals("1", request.getRequestUrl().queryParameter("page"));
        assertEquals("10", request.getRequestUrl().queryParameter("pageNum"));
        return scenario;
    }

    @Test
    public void tappingAFoundUserOpensTheirProfile() throws Exception {
        ActivityScenario<AlaskaSearchActivity> scenario = searchUsers("anna",
                "{\"hasMore\":false,\"users\":[{\"id\":\"s7\",\"name\":\"Anna\"}]}");
        MainLooperWait.waitFor(() -> activityOf(scenario).userFragment.adapter.getItemCount() == 1);
        scenario.onActivity(a -> {
            RecyclerView list = a.userFragment.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        // the profile screen reads its extras first thing (AlaskaRouterActivity.onCreate)
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, next).get();
        DataBinder.bind(profile);
        assertEquals("s7", profile.userId);
        assertEquals("search", profile.scene);
        assertEquals("", profile.subScene);
    }

    @Test
    public void noUserFoundShowsNotFound() throws Exception {
        ActivityScenario<AlaskaSearchActivity> scenario = searchUsers("zzz", "{\"hasMore\":false,\"users\":[]}");
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(IdRes2.toast_tv);
        assertEquals(app.getString(R.string.search_user_not_found), toast.getText().toString());
        assertEquals(0, activityOf(scenario).userFragment.adapter.getItemCount());
    }

    @Test
    public void roomsFoundAreListed() throws Exception {
        // the room services get their host at sign-in (LoginActivity runs AppBootstrap.initialize)
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"boy\",\"country\":\"IN\"}");
        server.enqueue(new MockResponse().setBody(
                "{\"chatrooms\":[{\"id\":\"r1\",\"name\":\"Music night\"},{\"id\":\"r2\",\"name\":\"Chill\"}]}"));
        ActivityScenario<AlaskaSearchActivity> scenario =
                ActivityScenario.launch(new Intent(app, AlaskaSearchActivity.class));
        scenario.onActivity(a -> {
            a.searchEditText.setText("music");
            a.searchButton.performClick();
        });
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/chatroom/search/", request.getRequestUrl().encodedPath());
        assertEquals("music", request.getRequestUrl().queryParameter("s"));
        MainLooperWait.waitFor(() -> activityOf(scenario).roomFragment.adapter.getItemCount() == 2);
        assertEquals("r1", ((ChatRoom) activityOf(scenario).roomFragment.adapter.items.get(0)).roomId);
    }

    private static AlaskaSearchActivity activityOf(ActivityScenario<AlaskaSearchActivity> scenario) {
        AlaskaSearchActivity[] out = new AlaskaSearchActivity[1];
        scenario.onActivity(activity -> out[0] = activity);
        return out[0];
    }
}
