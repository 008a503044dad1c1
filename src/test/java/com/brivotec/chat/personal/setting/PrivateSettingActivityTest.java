package com.brivotec.chat.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.settings.PrivateChatConfig;
import app.links.config.UrlConfig;
import app.user.UserSession;
import com.video.live.app.LiveChatApp;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperCalls;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Private chat settings: the screen opens with the server's choices and sends changed ones on leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrivateSettingActivityTest.UserHostApp.class)
public class PrivateSettingActivityTest extends AppTestSupport {

    /** The app as it starts once the user host was set to the local server (hosts take effect at the next start). */
    public static class UserHostApp extends LiveChatApp {
        static MockWebServer server;

        @Override
        public void onCreate() {
            server = new MockWebServer();
            try {
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            app.parser.AppUtils.appContext = this;
            UrlConfig.DEFAULT.setUserInfo(server.url("/").toString());
            super.onCreate();
        }
    }

    @After
    public void tearDown() throws Exception {
        MainLooperCalls.restore();
        UserSession.INSTANCE.logout();
        UserHostApp.server.shutdown();
    }

    @Test
    public void opensWithTheServersChoicesAndSendsChangesOnLeaving() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        UserHostApp.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                // who may message me: just followed users (1); who may find me: just followed users (2)
                return new MockResponse().setBody(request.getPath().contains("live_room") ? "{\"status\":2}" : "{\"status\":1}");
            }
        });
        UrlConfig.DEFAULT.setPrivateChat(UserHostApp.server.url("/").toString());
        UserSession.INSTANCE.saveUser(new JSONObject(MainScreen.USER));
        MainLooperCalls.install();
        Robolectric.buildActivity(PrivateSettingActivity.class).setup();
        // the screen keeps the server's answers as the choices it opens with
        MainLooperWait.waitFor(() -> PrivateChatConfig.INSTANCE.getInt("privacy_setting_key", 0) == 1
                && PrivateChatConfig.INSTANCE.getInt("find_me_setting_key", 1) == 2);

        // opened again, the screen shows the choices the server answered
        ActivityController<PrivateSettingActivity> controller = Robolectric.buildActivity(PrivateSettingActivity.class).setup();
        PrivateSettingActivity screen = controller.get();
        assertTrue(requests.toString(), screen.msgJustFollowButton.isChecked() && screen.findMeJustFollowButton.isChecked());

        screen.findMeNobodyButton.performClick();
        controller.pause();
        MainLooperWait.waitFor(() -> requests.contains("PUT /v1/chatroom/mine/live_room/ {\"status\":0}")
                && requests.contains("PUT /im/v1/chat_settings/ {\"status\":1}"));
    }

    @Test
    public void failedReadsOfBothSettingsKeepTheUsersStoredChoices() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        UserHostApp.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                return new MockResponse().setResponseCode(500);
            }
        });
        UrlConfig.DEFAULT.setPrivateChat(UserHostApp.server.url("/").toString());
        UserSession.INSTANCE.saveUser(new JSONObject(MainScreen.USER));
        // the user's earlier choices: just followed users may message him (1) and find him (2)
        PrivateChatConfig.INSTANCE.putInt("privacy_setting_key", 1);
        PrivateChatConfig.INSTANCE.putInt("find_me_setting_key", 2);
        MainLooperCalls.install();
        Robolectric.buildActivity(PrivateSettingActivity.class).setup();
        MainLooperWait.waitFor(() -> requests.contains("GET /im/v1/chat_settings/u1/")
                && requests.contains("GET /v1/chatroom/mine/live_room/"));

        assertEquals(requests.toString(), 1, PrivateChatConfig.INSTANCE.getInt("privacy_setting_key", 0));
        assertEquals(requests.toString(), 2, PrivateChatConfig.INSTANCE.getInt("find_me_setting_key", 1));
    }

    @Test
    public void aFailedReadOfTheChatSettingKeepsTheUsersStoredChoice() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        UserHostApp.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath());
                // the connection drops before any answer (an HTTP error answer reaches the callback inside
                // ResponseHandler.onResponse, which swallows what it throws)
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        UrlConfig.DEFAULT.setPrivateChat(UserHostApp.server.url("/").toString());
        UserSession.INSTANCE.saveUser(new JSONObject(MainScreen.USER));
        // the user's earlier choice: just followed users may message him (1)
        PrivateChatConfig.INSTANCE.putInt("privacy_setting_key", 1);
        MainLooperCalls.install();
        ActivityController<PrivateChatSettingActivity> controller = Robolectric.buildActivity(PrivateChatSettingActivity.class);
        // on a device Retrofit hands the answer to the main thread, where a throwing callback crashes the app
        MainLooperCalls.answerOnMain(controller.get().presenter.settingModel);
        PrivateChatSettingActivity screen = controller.setup().get();
        MainLooperWait.waitFor(() -> requests.contains("GET /im/v1/chat_settings/u1/"));

        assertEquals(requests.toString(), 1, PrivateChatConfig.INSTANCE.getInt("privacy_setting_key", 0));
        assertTrue(screen.followOnlyRadio.isChecked());
    }
}
