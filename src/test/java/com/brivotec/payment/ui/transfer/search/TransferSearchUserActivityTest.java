package com.brivotec.payment.ui.transfer.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recharge screen's transfer search: the keyword is looked up and the user found is listed. */
@RunWith(RobolectricTestRunner.class)
public class TransferSearchUserActivityTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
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
    public void searchSendsTheKeywordAndListsTheUserFound() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"u2\",\"display_id\":\"880\",\"name\":\"Bob\"}"));
        TransferSearchUserActivity activity = Robolectric.buildActivity(TransferSearchUserActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), TransferSearchUserActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_keyword)).setText("880");
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("/blue/v1/video_match/users/880/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        MainLooperWait.waitFor(() -> activity.adapter.getItemCount() == 1);
        assertFalse(activity.progressDialog.isShowing());
    }
}
