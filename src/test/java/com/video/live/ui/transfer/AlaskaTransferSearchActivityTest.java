package com.video.live.ui.transfer;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wallet/transfer job: the recipient search finds a user by id and opens the transfer screen for that user. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaTransferSearchActivityTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        UrlConfig.DEFAULT.setPayment(server.url("/").toString());
        UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void foundUserOpensTheTransferScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"id\":\"u2\",\"display_id\":\"880\",\"name\":\"Bob\"}"));
        AlaskaTransferSearchActivity activity = search("880");
        assertEquals("/blue/v1/video_match/users/880/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        MainLooperWait.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlaskaTransferActivity.class.getName(), next.getComponent().getClassName());
        User receiver = next.getParcelableExtra("mUser");
        assertEquals("u2", receiver.id);
    }

    @Test
    public void unknownIdShowsTheEmptyView() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        AlaskaTransferSearchActivity activity = search("999");
        View empty = activity.findViewById(R.id.refresh_empty_view);
        MainLooperWait.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(activity.getString(R.string.transfer_not_found_user), toast.getText().toString());
    }

    private AlaskaTransferSearchActivity search(String id) {
        AlaskaTransferSearchActivity activity = Robolectric.buildActivity(AlaskaTransferSearchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AlaskaTransferSearchActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_keyword)).setText(id);
        activity.findViewById(R.id.btn_search).performClick();
        return activity;
    }

}
