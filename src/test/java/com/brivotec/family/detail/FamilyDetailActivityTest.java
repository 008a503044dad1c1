package com.brivotec.family.detail;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.domain.Family;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.R;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Family job: the family page opens for a family and shows the name and member count fetched from the chat-room host. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDetailActivityTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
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

    /** Opens the family page for family f9, answering the page's requests with this role and status. */
    private FamilyDetailActivity openFamily(int role, String status) throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().equals("/v1/family/f9/")) {
                    return new MockResponse().setBody("{\"family\":{\"id\":\"f9\",\"name\":\"Night Owls\","
                            + "\"member_count\":12,\"max_member\":50},\"role\":" + role + ",\"status\":\"" + status + "\"}");
                }
                return new MockResponse().setBody("{\"data\":[]}");
            }
        });
        Family family = new Family();
        family.familyId = "f9";
        family.name = "Owls";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FamilyDetailActivity.class)
                .putExtra("mFamily", family);
        FamilyDetailActivity activity = Robolectric.buildActivity(FamilyDetailActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.tv_family_member_count);
        MainLooperWait.waitFor(() -> "12/50".equals(count.getText().toString()));
        return activity;
    }

    private final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Test
    public void outsiderAsksToJoinFromTheJoinBar() throws Exception {
        FamilyDetailActivity activity = openFamily(0, "");
        TextView join = activity.findViewById(R.id.btn_request_join);
        assertEquals(android.view.View.VISIBLE, activity.joinView.getVisibility());
        assertEquals(activity.getString(R.string.family_join), join.getText().toString());
        join.performClick();
        MainLooperWait.waitFor(() -> requests.stream().anyMatch(r -> r.startsWith("POST /v1/family/f9/members/apply/")));
    }

    @Test
    public void memberLeavesThroughTheMenuAndTheConfirmDialog() throws Exception {
        FamilyDetailActivity activity = openFamily(1, "approved");
        activity.findViewById(R.id.btn_more_action).performClick();
        androidx.recyclerview.widget.RecyclerView actions = activity.actionMenu.popup.getContentView().findViewById(R.id.rv_action_list);
        actions.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.AT_MOST));
        actions.layout(0, 0, actions.getMeasuredWidth(), actions.getMeasuredHeight());
        assertEquals(1, actions.getChildCount());
        actions.getChildAt(0).performClick();
        MainLooperWait.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.family.dialog.RequestDialog);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.family_leave_family_confirm_tips),
                ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        confirm.findViewById(R.id.btn_dialog_yes).performClick();
        MainLooperWait.waitFor(() -> requests.contains("DELETE /v1/family/f9/members/leave/"));
    }

    @Test
    public void pageShowsTheFetchedFamily() throws Exception {
        FamilyDetailActivity activity = openFamily(0, "");
        TextView name = activity.findViewById(R.id.tv_family_name);
        assertEquals("Night Owls", name.getText().toString());
        int[] at = new int[2];
        name.getLocationInWindow(at);
        assertTrue(name.getHeight() > 0 && at[1] + name.getHeight() <= activity.getWindow().getDecorView().getHeight());
        assertTrue(requests.toString(), requests.contains("GET /v1/family/f9/"));
        assertTrue(requests.toString(), requests.contains("GET /v1/leaderboard/family_member/ranks/index/?family_id=f9"));
    }

}
