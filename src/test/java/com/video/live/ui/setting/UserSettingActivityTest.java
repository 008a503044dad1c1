package com.video.live.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.brivotec.network.domain.BindPhoneReward;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import d.a.o1.a.config.LiveChatConfig;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: "log out" asks first (confirm clears the session and opens login, cancel keeps the user); the bind-phone row
 * opens binding; the silent-mode switch shows the server's state and toggles it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void loggedIn() throws Exception {
        UserSession.INSTANCE.logout();
        LiveRoom.logIn(
                "{\"id\":\"u1\",\"token\":\"tk1\",\"account_type\":\"google\",\"gender\":\"girl\",\"country\":\"IN\"}");
    }

    /** Leaves no user or language choice behind for the next test (the singletons keep them). */
    @After
    public void forgetUserAndLanguage() {
        LiveRoom.logOut();
        UserSession.INSTANCE.logout();
    }

    /** Opens settings as the profile options do (by class name), clicks "log out" and returns the confirm dialog. */
    private Dialog clickLogout() {
        Intent intent = new Intent().setComponent(
                new ComponentName(app.getPackageName(), "com.video.live.ui.setting.UserSettingActivity"));
        ActivityScenario<UserSettingActivity> scenario = ActivityScenario.launch(intent);
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(a -> a.findViewById(R.id.ll_user_log_out).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmedLogoutClearsSessionAndOpensLogin() {
        Dialog dialog = clickLogout();
        dialog.findViewById(R.id.tv_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserSession.INSTANCE.isCurrentUserValid());
        assertEquals("tk1", UserSession.INSTANCE.getString("log_out_user_token", ""));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.video.live.ui.login.LoginActivity", next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("mSkippable", true));
    }

    @Test
    public void cancelledLogoutKeepsTheUser() {
        Dialog dialog = clickLogout();
        dialog.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(UserSession.INSTANCE.isCurrentUserValid());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bindPhoneRowShowsTheRewardAndOpensBinding() {
        BindPhoneReward reward = new BindPhoneReward();
        reward.showDialog = true;
        reward.type = 50;
        Intent intent = new Intent().setComponent(
                new ComponentName(app.getPackageName(), "com.video.live.ui.setting.UserSettingActivity"))
                .putExtra("mBindPhoneReward", reward);
        ActivityScenario<UserSettingActivity> scenario = ActivityScenario.launch(intent);
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(a -> {
            assertEquals(View.VISIBLE, a.findViewById(R.id.mine_bind_phone).getVisibility());
            assertEquals(String.format(Locale.US, a.getString(R.string.bind_phone_not_fount), 50),
                    ((TextView) a.findViewById(R.id.profile_phone_preview)).getText().toString());
            a.findViewById(R.id.mine_bind_phone).performClick();
        });
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.video.live.ui.phone.BindPhoneActivity", next.getComponent().getClassName());
        assertEquals(50, ((BindPhoneReward) next.getParcelableExtra("mBindPhoneReward")).type);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void silentSwitchShowsTheServerStateAndTogglesIt() throws Exception {
        boolean[] opened = {true};
        List<String> requests = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().equals("/im/v1/chat_silent/open/")) {
                    opened[0] = true;
                } else if (request.getPath().equals("/im/v1/chat_silent/close/")) {
                    opened[0] = false;
                } else if (!request.getPath().equals("/im/v1/chat_silent/")) {
                    return new MockResponse().setBody("{}");
                }
                return new MockResponse().setBody("{\"msg\":\"ok\",\"data\":{\"opened_silent\":" + opened[0]
                        + ",\"dialog_type\":\"set\"}}");
            }
        });
        server.start();
        try {
            UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
            LiveChatConfig.INSTANCE.putBoolean("disturb_profile_ui_enable", true);
            ActivityScenario<UserSettingActivity> scenario = ActivityScenario.launch(new Intent().setComponent(
                    new ComponentName(app.getPackageName(), "com.video.live.ui.setting.UserSettingActivity")));
            Switch[] silent = new Switch[1];
            NormalSettingFragment[] page = new NormalSettingFragment[1];
            scenario.onActivity(a -> {
                silent[0] = a.findViewById(R.id.mine_open_silent_switch);
                page[0] = (NormalSettingFragment) a.getSupportFragmentManager().findFragmentByTag("NormalSettingFragment");
            });
            // the server's state: silent mode on (the switch is laid out visible and unchecked before the answer)
            MainLooperWait.waitFor(() -> page[0].silentOpen);
            assertTrue(silent[0].isChecked());

            // each click waits for the app to take the server's answer: its toast, the switch and the state it keeps
            silent[0].performClick();
            MainLooperWait.waitFor(() -> app.getString(R.string.close_silent_success).equals(toast()));
            assertFalse(silent[0].isChecked() || page[0].silentOpen);
            silent[0].performClick();
            MainLooperWait.waitFor(() -> app.getString(R.string.open_silent_success).equals(toast()));
            assertTrue(silent[0].isChecked() && page[0].silentOpen);
            assertEquals(List.of("GET /im/v1/chat_silent/", "POST /im/v1/chat_silent/close/",
                    "GET /im/v1/chat_silent/", "POST /im/v1/chat_silent/open/"),
                    requests.stream().filter(r -> r.contains("chat_silent")).collect(java.util.stream.Collectors.toList()));
        } finally {
            LiveChatConfig.INSTANCE.putBoolean("disturb_profile_ui_enable", false);
            server.shutdown();
        }
    }

    /** The text of the latest toast (the app's toasts show it in their own view), or null. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }
}
