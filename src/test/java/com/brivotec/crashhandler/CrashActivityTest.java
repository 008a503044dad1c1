package com.brivotec.crashhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.crash.ViewIds;
import com.video.mini.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Crash handler job: the app installs CrashHandler; a crash reaches CrashActivity, which shows, copies and shares it. */
@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest extends AppTestSupport {

    private static Intent crashIntent(Throwable t) {
        Context app = ApplicationProvider.getApplicationContext();
        return new Intent(app, CrashActivity.class).putExtra("crash_model", CrashModel.of(app.getPackageName(), t));
    }

    @Test
    public void appStartInstallsTheCrashHandler() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }

    @Test
    public void showsTheRootCauseOfAWrappedCrash() {
        Throwable crash = new RuntimeException("wrapper", new IllegalStateException("boom"));
        try (ActivityScenario<CrashActivity> scenario = ActivityScenario.launch(crashIntent(crash))) {
            scenario.onActivity(activity -> {
                assertEquals("boom", ((TextView) activity.findViewById(ViewIds.textMessage)).getText().toString());
                assertEquals(IllegalStateException.class.getName(),
                        ((TextView) activity.findViewById(ViewIds.tv_exceptionType)).getText().toString());
                assertEquals(getClass().getName(),
                        ((TextView) activity.findViewById(ViewIds.tv_className)).getText().toString());
                assertEquals("com.video.mini",
                        ((TextView) activity.findViewById(ViewIds.tv_packageName)).getText().toString());
            });
        }
    }

    @Test
    public void okOnTheNoticeOpensTheMenuWhoseCopyItemCopiesTheReport() {
        try (ActivityScenario<CrashActivity> scenario = ActivityScenario.launch(crashIntent(new IllegalStateException("boom")))) {
            scenario.onActivity(activity -> {
                AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
                notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(ViewIds.menu_copy_text));
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                String report = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                assertTrue(report, report.contains("boom") && report.contains(IllegalStateException.class.getName()));
            });
        }
    }

    @Test
    public void shareItemOffersTheReportAsPlainText() {
        try (ActivityScenario<CrashActivity> scenario = ActivityScenario.launch(crashIntent(new IllegalStateException("boom")))) {
            scenario.onActivity(activity -> {
                activity.findViewById(ViewIds.iv_more).performClick();
                PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(ViewIds.menu_share_text));
                Intent chooser = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("text/plain", send.getType());
                assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("boom"));
            });
        }
    }

    @Test
    public void withoutACrashModelNoNoticeIsShown() {
        Context app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<CrashActivity> scenario = ActivityScenario.launch(new Intent(app, CrashActivity.class))) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
