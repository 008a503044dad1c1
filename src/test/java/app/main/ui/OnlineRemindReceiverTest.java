package app.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.chat.message3.SignalMessage;
import app.model2.ChatSession;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.remind.RemindDaoHolder;
import com.brivotec.user.domain.User;
import com.video.live.ui.main.MainActivity;
import com.video.live.ui.message.MessageHomeFragment;
import com.video.mini.AppTestSupport;
import com.video.mini.MainLooperWait;
import com.video.mini.MainScreen;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Online reminder: "online" signals of friends, received by the app's IM path (SignalCenter), become reminders
 * of the account, and with more than 20 friends online the message tab offers to say hi.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineRemindReceiverTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final MainScreen main = new MainScreen();

    @Before
    public void hostsOnMockServer() throws Exception {
        main.start();
    }

    @After
    public void stopServerAndLogOut() throws Exception {
        main.stop();
    }

    @Test
    public void onlineFriendsAreRemindedAndTheMessageTabOffersToSayHi() throws Exception {
        MainActivity screen = main.launchWithTabs(MainScreen.USER);
        MainTabController tabs = screen.mainTabController;
        tabs.selectTabAt(tabs.indexOfTab(MessageHomeFragment.class));
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 1; i <= 21; i++) {
            JSONObject data = new JSONObject().put("say_hi_text", "hello " + i);
            SignalMessage online = SignalMessage.create(new User(String.valueOf(i), "Friend " + i, "f.png"), "online", data);
            SignalCenter.getInstance().onMessageReceived(null, online, null);
        }
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.online_remind_title),
                ((TextView) dialog.findViewById(R.id.alaska_alert_title)).getText().toString());

        // the reminders are written on the database thread
        AtomicReference<List<ChatSession>> rows = new AtomicReference<>();
        MainLooperWait.waitFor(() -> {
            if (rows.get() == null || rows.get().isEmpty()) {
                new RemindDaoHolder().remindDao.query("account_user_id=? and user_id=?", new String[] {"u1", "21"}, rows::set);
                return false;
            }
            return true;
        });
        assertEquals(1, rows.get().size());
        assertEquals("hello 21", rows.get().get(0).text);
        assertEquals("Friend 21", rows.get().get(0).user.name);
    }
}
