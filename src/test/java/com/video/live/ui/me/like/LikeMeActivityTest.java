package com.video.live.ui.me.like;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.user.domain.User;
import com.video.live.ui.message.likeme.LikedMeUsersFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Liked me": the likers page comes from the match host; a non-VIP user with no likers sees teaser rows that lead to VIP. */
@RunWith(RobolectricTestRunner.class)
public class LikeMeActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void nonVipUserAndMatchHostOnMockServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"boy\",\"country\":\"IN\"}");
    }

    @After
    public void stopServer() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }


    private static LikedMeUsersFragment fragment(ActivityScenario<LikeMeActivity> scenario) {
        LikedMeUsersFragment[] out = new LikedMeUsersFragment[1];
        scenario.onActivity(a -> out[0] = (LikedMeUsersFragment) a.getSupportFragmentManager().getFragments().get(0));
        return out[0];
    }

    @SuppressWarnings("unchecked")
    private ActivityScenario<LikeMeActivity> openWith(String body, int rows) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        ActivityScenario<LikeMeActivity> scenario = ActivityScenario.launch(new Intent(app, LikeMeActivity.class));
        HttpUrl url = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/blue/v1/video_match/users/likemes/", url.encodedPath());
        assertEquals("0", url.queryParameter("read_tag"));
        assertEquals("20", url.queryParameter("page_num"));
        MainLooperWait.waitFor(() -> fragment(scenario).adapter.getItemCount() == rows);
        return scenario;
    }

    @Test
    public void likersAreListed() throws Exception {
        ActivityScenario<LikeMeActivity> scenario = openWith(
                "{\"read_tag\":1700,\"users\":[{\"id\":\"l1\",\"name\":\"Zoe\"},{\"id\":\"l2\",\"name\":\"Ava\"}]}", 2);
        List<User> users = (List<User>) fragment(scenario).adapter.items;
        assertEquals("Zoe", users.get(0).name);
        assertFalse(users.get(0).extras.getBoolean("mocked_user"));
        assertEquals(1700L, fragment(scenario).presenter.cursor);
    }

    @Test
    public void noLikersShowsTeaserRowsThatOpenVip() throws Exception {
        ActivityScenario<LikeMeActivity> scenario = openWith("{\"read_tag\":0,\"users\":[]}", 10);
        LikedMeUsersFragment f = fragment(scenario);
        User teaser = (User) f.adapter.items.get(0);
        assertTrue(teaser.extras.getBoolean("mocked_user"));
        scenario.onActivity(a -> {
            RecyclerView list = f.recyclerView;
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Vip"));
        assertEquals("liked_me", next.getStringExtra("mPageName"));
    }
}
