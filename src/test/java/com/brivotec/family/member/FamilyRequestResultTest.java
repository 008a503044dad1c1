package com.brivotec.family.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.domain.Family;
import com.brivotec.family.detail.FamilyDetailActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Family job: the join requests a captain opens from the family page are counted back on that page. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRequestResultTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/v1/family/f9/")) {
                    return new MockResponse().setBody("{\"family\":{\"id\":\"f9\",\"name\":\"Night Owls\","
                            + "\"member_count\":12,\"max_member\":50},\"role\":8,\"status\":\"\"}");
                }
                if (path.startsWith("/v1/family/f9/members/?status=applying")) {
                    return new MockResponse().setBody("{\"members\":[{\"user_id\":\"u1\",\"name\":\"Ann\"},"
                            + "{\"user_id\":\"u2\",\"name\":\"Bo\"}]}");
                }
                return new MockResponse().setBody("{\"data\":[]}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setChatroom(server.url("/").toString());
        MainLooperCalls.install();
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void fetchedRequestsReachTheFamilyPage() throws Exception {
        Family family = new Family();
        family.familyId = "f9";
        family.name = "Owls";
        FamilyDetailActivity detail = Robolectric.buildActivity(FamilyDetailActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FamilyDetailActivity.class).putExtra("mFamily", family)).setup().get();
        TextView name = detail.findViewById(R.id.tv_family_name);
        MainLooperWait.waitFor(() -> "Night Owls".equals(name.getText().toString()));
        View requests = detail.headerBinding.rlRequestLayout;
        assertEquals(View.GONE, requests.getVisibility());

        // the captain opens the join requests of the family the page shows
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), FamilyRequestActivity.class)
                .putExtra("mFamily", detail.mFamily).putExtra("from", "family_main");
        FamilyRequestActivity page = Robolectric.buildActivity(FamilyRequestActivity.class, open).setup().get();
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 2);
        MainLooperWait.waitFor(() -> detail.mFamily.newRequest == 2);

        assertEquals(2, detail.mFamily.newRequest);
        assertTrue(requests.getVisibility() == View.VISIBLE);
    }
}
