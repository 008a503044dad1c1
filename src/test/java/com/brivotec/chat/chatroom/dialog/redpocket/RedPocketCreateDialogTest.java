package com.brivotec.chat.chatroom.dialog.redpocket;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.links.config.UrlConfig;
import com.app.chat.R;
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
import org.robolectric.shadows.ShadowToast;

/** Red pocket job "create": the create dialog shows the user's coin balance from the payment host. */
@RunWith(RobolectricTestRunner.class)
public class RedPocketCreateDialogTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        server.start();
        MainLooperCalls.install();
        UrlConfig.DEFAULT.setPayment(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        server.shutdown();
    }

    @Test
    public void failedBalanceSaysSoInsteadOfShowingZero() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RedPocketCreateDialog dialog = new RedPocketCreateDialog(activity);
        dialog.show();
        TextView balance = dialog.findViewById(R.id.tv_coin_balance_amount);
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null || balance.getText().length() > 0);

        assertEquals("", balance.getText().toString());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(activity.getString(R.string.no_network), toast.getText().toString());
    }
}
