package com.milavia.video.mvp.search.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.milavia.video.R;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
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

/** Search, profiles tab: a keyword lists the matching users, each row with its follow button. */
@RunWith(RobolectricTestRunner.class)
public class SearchProfileFragmentTest extends AppTestSupport {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v1/users/search/")) {
                    return new MockResponse().setBody("{\"has_more\":false,\"users\":["
                            + "{\"id\":\"u1\",\"nickname\":\"Ann\"},{\"id\":\"u2\",\"nickname\":\"Annie\"}]}");
                }
                return new MockResponse().setBody("{\"users\":[]}");
            }
        });
        server.start();
        shortVideoOn(server);
        MainLooperCalls.install();
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void keywordListsTheUsers() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchProfileFragment fragment = SearchProfileFragment.newInstance();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.search("ann");
        RecyclerView list = activity.findViewById(R.id.search_list);
        MainLooperWait.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        TextView follow = list.getChildAt(0).findViewById(R.id.follow_btn);
        assertNotNull(follow);
        assertEquals(activity.getString(R.string.follow), follow.getText().toString());
    }
}
