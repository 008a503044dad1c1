package app.family.detail;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.domain.Family;
import com.brivotec.family.detail.FamilyDetailView;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Family job: a refused request to join a family says why (the request from the page: FamilyDetailActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class FamilyDetailPresenterTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private FamilyDetailPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        MainLooperCalls.install();
        presenter = new FamilyDetailPresenter();
        presenter.attach(ApplicationProvider.getApplicationContext(), new FamilyDetailView() {
            @Override public void onFetchFamily(Family family) { calls.add("fetch"); }
            @Override public void onFetchRank(List<? extends User> userList) { calls.add("rank"); }
            @Override public void onRequestJoin(Family family, boolean success) { calls.add("join " + family.myStatus); }
            @Override public void onActionSuccess() { calls.add("action"); }
            @Override public void showLoading() { calls.add("loading"); }
            @Override public void dimissLoading() { calls.add("done"); }
        });
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void refusedJoinSaysWhy() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"err_code\":81029,\"err_msg\":\"limit\"}"));
        presenter.joinFamily(family(), "code7", true);
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("/v1/family/f9/members/apply/?invite_code=code7", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.family_error_join_limit),
                toast.getText().toString());
        assertTrue(calls.toString(), calls.contains("done"));
    }

    private static Family family() {
        Family family = new Family();
        family.familyId = "f9";
        family.name = "Owls";
        return family;
    }

}
