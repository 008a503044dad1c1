package com.video.mini;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.ui.base.AppPrefs;
import app.user.UserSession;
import com.video.live.ui.main.MainActivity;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONException;

/**
 * Test helper: the main screen (MainActivity) of a logged-in user, started by its name as the launcher does, with
 * every host its start and its tabs call on a MockWebServer.
 */
public final class MainScreen {
    /** A complete user ("u1"), as stored after login and as the match host answers for /blue/v1/video_match/users/u1/. */
    public static final String USER = "{\"id\":\"u1\",\"token\":\"tk1\",\"account_type\":\"google\",\"gender\":\"girl\","
            + "\"country\":\"IN\",\"name\":\"Asha\",\"phone\":\"919876543210\",\"avatar\":\"http://img.example/a.png\"}";

    public final MockWebServer server = new MockWebServer();
    private final Application app = ApplicationProvider.getApplicationContext();
    private ActivityScenario<MainActivity> scenario;

    /** As {@link #start(Dispatcher)}, with a server that answers user u1's profile with {@link #USER} and "{}" else. */
    public void start() throws IOException {
        start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/blue/v1/video_match/users/u1/")) {
                    return new MockResponse().setBody(USER);
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    /**
     * Forgets the stored user, sets the server language (as the login answer's "lang" does), starts the server with
     * dispatcher, runs calls on the main looper and points the hosts at the server.
     */
    public void start(Dispatcher dispatcher) throws IOException {
        UserSession.INSTANCE.logout();
        new AppPrefs().putString("key_server_lang", "en");
        server.setDispatcher(dispatcher);
        server.start();
        MainLooperCalls.install();
        String url = server.url("/").toString();
        UrlConfig.DEFAULT.setMatchUser(url);
        UrlConfig.DEFAULT.setChatroom(url);
        UrlConfig.DEFAULT.setPayment(url);
        UrlConfig.DEFAULT.setGame(url);
        UrlConfig.DEFAULT.setUserInfo(url);
        UrlConfig.DEFAULT.setAgency(url);
        UrlConfig.DEFAULT.setNotification(url);
        UrlConfig.DEFAULT.setFeedBack(url);
        UrlConfig.DEFAULT.setFileUpload(url);
        UrlConfig.DEFAULT.setPrivateChat(url);
    }

    /**
     * Stores user, sets up the logged-in part as LiveChatApp does at start for a stored user (installs the chat,
     * contacts and room modules) and starts the main screen.
     */
    public MainActivity launch(String user) throws JSONException {
        LiveRoom.logIn(user);
        scenario = ActivityScenario.launch(new Intent().setComponent(
                new ComponentName(app.getPackageName(), "com.video.live.ui.main.MainActivity")));
        AtomicReference<MainActivity> screen = new AtomicReference<>();
        scenario.onActivity(screen::set);
        return screen.get();
    }

    /** launch, then waits until the user's answer gave the screen its five tabs. */
    public MainActivity launchWithTabs(String user) throws JSONException, InterruptedException {
        MainActivity screen = launch(user);
        MainLooperWait.waitFor(() -> screen.mainTabController.tabLayout.getTabCount() == 5);
        return screen;
    }

    /** Closes the main screen if it was started. */
    public void close() {
        if (scenario != null) {
            scenario.close();
            scenario = null;
        }
    }

    /** Undoes start and launch: closes the screen, puts the calls back, shuts the server down, logs out. */
    public void stop() throws IOException {
        close();
        MainLooperCalls.restore();
        server.shutdown();
        UserSession.INSTANCE.logout();
    }
}
