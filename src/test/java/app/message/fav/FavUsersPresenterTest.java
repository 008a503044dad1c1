package app.message.fav;

import static org.junit.Assert.assertEquals;

import app.links.config.UrlConfig;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.RefreshAndLoadMvpView;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites list: a page is asked from the first commit's fav endpoint and its users reach the list. */
@RunWith(RobolectricTestRunner.class)
public class FavUsersPresenterTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void firstPageIsLoadedFromTheFavEndpoint() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"id\":\"7\",\"name\":\"Ann\"},{\"id\":\"8\",\"name\":\"Bo\"}]"));
        AtomicReference<List<User>> shown = new AtomicReference<>();
        FavUsersPresenter presenter = new FavUsersPresenter();
        presenter.attach(null, new RefreshAndLoadMvpView<User>() {
            @Override
            public void onRefreshDataSet(List<User> dataSet) {
                shown.set(dataSet);
            }

            @Override
            public void onLoadMoreDataSet(List<User> dataSet) {
            }
        });

        presenter.loadPage(1);
        assertEquals("/blue/v1/fav/?page=1&limit=20", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        MainLooperWait.waitFor(() -> shown.get() != null);
        assertEquals(2, shown.get().size());
        assertEquals("7", shown.get().get(0).id);
        assertEquals(2, presenter.page);
    }
}
