package com.video.live.ui.message.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.dao.helper.DaoHelper;
import app.links.config.UrlConfig;
import app.model2.ChatSession;
import app.videochat.signal.remind.RemindDaoHolder;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import com.video.mini.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Online remind: the "who is online" list shows the last day's reminders of the logged-in account. */
@RunWith(RobolectricTestRunner.class)
public class OnlineRemindActivityTest extends AppTestSupport {

    private final MockWebServer server = new MockWebServer();
    private final List<String> likes = new CopyOnWriteArrayList<>();
    private final List<String> hiReports = new CopyOnWriteArrayList<>();

    @Before
    public void logIn() throws Exception {
        awaitLocalDb();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/blue/v1/video_match/users/")) {
                    likes.add(request.getPath());
                    return new MockResponse().setBody("{\"user_info\":{\"id\":\"7\",\"name\":\"User 7\"}}");
                } else if (request.getPath().equals("/im/v1/msg/hi/report/")) {
                    hiReports.add(request.getBody().readUtf8());
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        UrlConfig.DEFAULT.setMatchUser(server.url("/").toString());
        UrlConfig.DEFAULT.setPrivateChat(server.url("/").toString());
        LiveRoom.logIn();
    }

    @After
    public void logOut() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void showsTheLastDaysRemindersOfMyAccount() throws Exception {
        DaoHelper<ChatSession> dao = new RemindDaoHolder().remindDao;
        long now = System.currentTimeMillis();
        dao.insert(session("7", "hi seven", now - 1000));
        dao.insert(session("8", "hi eight", now - 2000));
        dao.insert(session("9", "too old", now - TimeUnit.DAYS.toMillis(2)));

        ActivityScenario<OnlineRemindActivity> scenario = launch();
        scenario.onActivity(activity -> {
            RecyclerView list = findList(activity.getWindow().getDecorView());
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.quick_say_hi_tv).getVisibility());
        });
    }

    @Test
    public void withoutRemindersTheQuickSayHiButtonIsHidden() throws Exception {
        ActivityScenario<OnlineRemindActivity> scenario = launch();
        scenario.onActivity(activity -> {
            assertEquals(0, findList(activity.getWindow().getDecorView()).getAdapter().getItemCount());
            assertEquals(View.GONE, activity.findViewById(R.id.quick_say_hi_tv).getVisibility());
        });
    }

    @Test
    public void quickSayHiGreetsTheRemindedUsersAndClearsTheirText() throws Exception {
        DaoHelper<ChatSession> dao = new RemindDaoHolder().remindDao;
        long now = System.currentTimeMillis();
        dao.insert(session("7", "hi seven", now - 1000));
        dao.insert(session("8", "hi eight", now - 2000));
        ActivityScenario<OnlineRemindActivity> scenario = launch();

        scenario.onActivity(activity -> activity.findViewById(R.id.quick_say_hi_tv).performClick());
        waitFor(() -> hiReports.size() >= 2);

        // reading each one's chat history is local: no like goes out
        assertEquals(0, likes.size());
        JSONObject report = new JSONObject(hiReports.get(1));
        assertEquals(100, report.getInt("from"));
        assertEquals(8, report.getInt("to"));
        assertEquals("online", report.getString("channel"));
        waitFor(() -> storedTexts(dao).equals("[, ]"));
        assertEquals("[, ]", storedTexts(dao));
    }

    @Test
    public void tappingAReminderLikesTheUserAndOpensHisChat() throws Exception {
        new RemindDaoHolder().remindDao.insert(session("7", "hi seven", System.currentTimeMillis() - 1000));
        ActivityScenario<OnlineRemindActivity> scenario = launch();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();

        scenario.onActivity(activity -> {
            RecyclerView list = findList(activity.getWindow().getDecorView());
            list.measure(0, 0);
            list.layout(0, 0, 320, 640);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        waitFor(() -> !likes.isEmpty());
        waitFor(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);

        assertTrue(likes.get(0), likes.get(0).startsWith("/blue/v1/video_match/users/7/likes/"));
        Intent chat = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("com.video.live.ui.message.chat.detail.ChatDetailActivity", chat.getComponent().getClassName());
        assertEquals("7", ((User) chat.getParcelableExtra("mFriendUser")).id);
    }

    @Test
    public void quickSayHiStopsAfterTenGreetings() throws Exception {
        DaoHelper<ChatSession> dao = new RemindDaoHolder().remindDao;
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 12; i++) {
            dao.insert(session(String.valueOf(i), "hi " + i, now - i * 1000L));
        }
        ActivityScenario<OnlineRemindActivity> scenario = launch();

        scenario.onActivity(activity -> activity.findViewById(R.id.quick_say_hi_tv).performClick());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(activityText(R.string.say_hi_complete), toast.getText().toString());
        waitFor(() -> hiReports.size() >= 10);
        assertEquals(10, hiReports.size());
    }

    private static String activityText(int id) {
        return ApplicationProvider.getApplicationContext().getString(id);
    }

    private String storedTexts(DaoHelper<ChatSession> dao) {
        List<String> texts = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        dao.query("account_user_id=?", new String[] {"100"}, rows -> {
            for (ChatSession row : rows) texts.add(row.text);
            done.countDown();
        });
        for (int i = 0; i < 750 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return texts.toString();
    }

    /** MainLooperWait.waitFor with the clock moving on 50 ms a round. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private ChatSession session(String userId, String text, long time) {
        ChatSession session = new ChatSession();
        session.user = new User(userId, "User " + userId, "u.png");
        session.text = text;
        session.lastActive = time;
        return session;
    }

    private ActivityScenario<OnlineRemindActivity> launch() throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        ActivityScenario<OnlineRemindActivity> scenario =
                ActivityScenario.launch(new Intent(app, OnlineRemindActivity.class));
        // the list's first load (the reminders of the local database) ends when it stops refreshing
        OnlineRemindListFragment[] list = new OnlineRemindListFragment[1];
        scenario.onActivity(a -> list[0] = (OnlineRemindListFragment) a.getSupportFragmentManager()
                .findFragmentById(android.R.id.content));
        waitFor(() -> !list[0].swipeRefreshLayout.isRefreshing());
        return scenario;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
