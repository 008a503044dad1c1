package d.a.b.b.o.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ReportResourceIds;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Room report: the chosen reason is sent to the first commit's room report endpoint. */
@RunWith(RobolectricTestRunner.class)
public class ReportDialogTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        LiveRoom.servicesOn(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void reportingTheRoomPostsTheChosenReason() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\"}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReportDialog.ReportArgs args = new ReportDialog.ReportArgs(
                ReportResourceIds.chat_room_report_reason, ReportResourceIds.chat_room_report_reason_index);
        args.ownerId = "100";
        args.roomId = "r9";
        ReportDialog dialog = new ReportDialog(host, args);
        dialog.reportType = 0;
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView reasons = dialog.findViewById(R.id.reason_rv);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        reasons.getChildAt(0).performClick();
        dialog.findViewById(R.id.submit_btn).performClick();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /v1/chatroom/report/", request.getMethod() + " " + request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("r9", body.getString("room_id"));
        assertEquals("room", body.getString("type"));
        assertEquals("100", body.getString("reporter_name"));
        assertEquals(1, body.getInt("reason"));
    }
}
