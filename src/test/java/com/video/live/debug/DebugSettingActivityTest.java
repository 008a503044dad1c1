package com.video.live.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.crash.CrashUtils;
import app.crash.ViewIds;
import app.links.config.UrlConfig;
import app.user.login.RegionProvider;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.io.File;
import java.io.FileWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Debug panel job: override service hosts (save / save as http / revert) and the region, read the saved crash logs. */
@RunWith(RobolectricTestRunner.class)
public class DebugSettingActivityTest extends AppTestSupport {

    @Test
    public void saveWritesTheTypedHostIntoUrlConfigAndCloses() {
        try (ActivityScenario<DebugSettingActivity> scenario = ActivityScenario.launch(DebugSettingActivity.class)) {
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.user_edit)).setText("  https://user.test.example/ ");
                activity.findViewById(R.id.btn_save).performClick();
                assertEquals("https://user.test.example/", UrlConfig.DEFAULT.getUserInfo());
                assertTrue(activity.isFinishing());
            });
        }
    }

    @Test
    public void httpSaveTurnsHttpsIntoHttp() {
        try (ActivityScenario<DebugSettingActivity> scenario = ActivityScenario.launch(DebugSettingActivity.class)) {
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.match_edit)).setText("https://match.test.example/");
                activity.findViewById(R.id.btn_save_https).performClick();
                assertEquals("http://match.test.example/", UrlConfig.DEFAULT.getMatchUser());
            });
        }
    }

    @Test
    public void revertPutsTheDefaultHostBackInConfigAndField() {
        UrlConfig.DEFAULT.setUserInfo("http://user.test.example/");
        try (ActivityScenario<DebugSettingActivity> scenario = ActivityScenario.launch(DebugSettingActivity.class)) {
            scenario.onActivity(activity -> {
                EditText user = activity.findViewById(R.id.user_edit);
                assertEquals("http://user.test.example/", user.getText().toString());
                activity.findViewById(R.id.user_revert).performClick();
                assertEquals("https://user.app.example/", UrlConfig.DEFAULT.getUserInfo());
                assertEquals("https://user.app.example/", user.getText().toString());
            });
        }
    }

    @Test
    public void crashLogsAreListedNewestFirstAndOpenShowsTheLog() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File dir = CrashUtils.getCrashDir(app);
        write(new File(dir, "2026-01-01-10:00:00.txt"), "old crash");
        write(new File(dir, "2026-02-01-10:00:00.txt"), "new crash");
        try (ActivityScenario<DebugSettingActivity> scenario = ActivityScenario.launch(DebugSettingActivity.class)) {
            scenario.onActivity(activity -> activity.findViewById(R.id.btn_show_crash).performClick());
            AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = chooser.getListView();
            assertEquals("2026-02-01-10:00:00.txt", list.getAdapter().getItem(0));
            chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AlertDialog log = null;
            for (int i = 0; i < 750 && (log == null || log == chooser); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                log = (AlertDialog) ShadowDialog.getLatestDialog();
                if (log == chooser) Thread.sleep(20);
            }
            assertEquals("new crash", ((TextView) log.findViewById(ViewIds.crash_log_tv)).getText().toString().trim());
        }
    }

    @Test
    public void noCrashLogsShowsNoLog() {
        for (File f : CrashUtils.getCrashDir(ApplicationProvider.getApplicationContext()).listFiles()) f.delete();
        try (ActivityScenario<DebugSettingActivity> scenario = ActivityScenario.launch(DebugSettingActivity.class)) {
            scenario.onActivity(activity -> activity.findViewById(R.id.btn_show_crash).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("No log", toastText());
        }
    }

    @Test
    public void regionOverrideNeedsBothSimAndTimezone() {
        String sim = RegionProvider.countryOverride;
        String zone = RegionProvider.timeZoneOverride;
        try (ActivityScenario<DebugSettingActivity> scenario = ActivityScenario.launch(DebugSettingActivity.class)) {
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.sim_id)).setText(" in ");
                activity.findViewById(R.id.save_local_info).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("请输入内容", toastText());
                assertEquals(sim, RegionProvider.countryOverride);
            });
        }
        try (ActivityScenario<DebugSettingActivity> scenario = ActivityScenario.launch(DebugSettingActivity.class)) {
            scenario.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.sim_id)).setText(" in ");
                ((EditText) activity.findViewById(R.id.timezone_id)).setText("Asia/Kolkata");
                activity.findViewById(R.id.save_local_info).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("in", RegionProvider.countryOverride);
                assertEquals("Asia/Kolkata", RegionProvider.timeZoneOverride);
            });
        } finally {
            RegionProvider.countryOverride = sim;
            RegionProvider.timeZoneOverride = zone;
        }
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static void write(File file, String text) throws Exception {
        try (FileWriter w = new FileWriter(file)) {
            w.write(text);
        }
    }
}
