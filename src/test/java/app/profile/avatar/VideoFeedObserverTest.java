package app.profile.avatar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.links.config.UrlConfig;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.live.ui.me.about.VideoShowFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The owner's feed strip on the about-me page: the feeds plus one upload tile in front. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedObserverTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void returningToTheStripShowsOneUploadTile() {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoShowFragment fragment = new VideoShowFragment();
        Bundle args = new Bundle();
        args.putString("userId", "100");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<AlaskaFeed> feeds = new ArrayList<>();
        feeds.add(new AlaskaFeed());
        fragment.getViewModel().feedsLiveData.setValue(feeds);
        shadowOf(Looper.getMainLooper()).idle();
        // the view is made again (the page comes back): the observer gets the same list once more
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.feedAdapter.getItemCount());
    }
}
