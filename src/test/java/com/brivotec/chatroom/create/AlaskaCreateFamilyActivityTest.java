package com.brivotec.chatroom.create;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import android.app.Dialog;
import app.common.ui.BindingDialog;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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

/** Family job: creating a family (level gate from the family config, form rules, create request). */
@RunWith(RobolectricTestRunner.class)
public class AlaskaCreateFamilyActivityTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile String createBody;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().startsWith("/v1/family/config/")) {
                    return new MockResponse().setBody("{\"lowest_create_level\":10}");
                }
                if ("POST".equals(request.getMethod()) && "/v1/family/".equals(request.getPath())) {
                    createBody = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"family\":{\"id\":\"f9\",\"name\":\"Owls\",\"tag\":\"OWL\"}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setChatroom(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        LiveRoom.logIn();
        me = UserSession.INSTANCE.getCurrentUser();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void userBelowTheLevelIsToldTheLevelNeeded() throws Exception {
        me.extras.putInt("level", 3);
        AlaskaCreateFamilyActivity activity = open();
        Dialog dialog = levelDialog();
        assertTrue(dialog != null && dialog.isShowing());
        TextView message = dialog.findViewById(R.id.alaska_alert_content);
        assertEquals(String.format(java.util.Locale.US, activity.getString(R.string.create_family_level_is_too_low), 10),
                message.getText().toString());
    }

    @Test
    public void filledFormCreatesTheFamily() throws Exception {
        me.extras.putInt("level", 12);
        AlaskaCreateFamilyActivity activity = open();
        assertNull(levelDialog());
        activity.uploadSuccess("http://img.example/owl.png");   // what the icon upload reports
        activity.binding.etFamilyName.setText("Owls");
        activity.binding.etFamilyTag.setText("owl");
        activity.binding.etFamilyDesc.setText("night birds");
        assertTrue(activity.binding.btnCreateFamily.isEnabled());
        activity.binding.btnCreateFamily.performClick();
        MainLooperWait.waitFor(() -> createBody != null);
        JSONObject body = new JSONObject(createBody);
        assertEquals("Owls", body.getString("name"));
        assertEquals("OWL", body.getString("tag"));
        assertEquals("night birds", body.getString("description"));
        assertEquals("http://img.example/owl.png", body.getString("url"));
        // the created family (it has an id) closes the form
        MainLooperWait.waitFor(() -> activity.isFinishing());
    }

    @Test
    public void tagShorterThanThreeIsRefused() throws Exception {
        me.extras.putInt("level", 12);
        AlaskaCreateFamilyActivity activity = open();
        activity.uploadSuccess("http://img.example/owl.png");
        activity.binding.etFamilyName.setText("Owls");
        activity.binding.etFamilyTag.setText("ow");
        activity.binding.btnCreateFamily.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(activity.getString(R.string.family_error_tag_length), toast.getText().toString());
        assertFalse(paths.toString(), paths.contains("POST /v1/family/"));
    }

    private static Dialog levelDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BindingDialog).findFirst().orElse(null);
    }

    private AlaskaCreateFamilyActivity open() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlaskaCreateFamilyActivity.class);
        AlaskaCreateFamilyActivity activity = Robolectric.buildActivity(AlaskaCreateFamilyActivity.class, intent).setup().get();
        MainLooperWait.waitFor(activity::getConfigLoaded);
        return activity;
    }

}
