package com.milavia.video.mvp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.language.LanguageManager;
import app.user.UserSession;
import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;
import com.video.mini.AppTestSupport;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Startup: the launcher routes a logged-out user to LoginActivity, a logged-in one to MainActivity, and closes. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest extends AppTestSupport {

    private Application app;

    @Before
    public void loggedOut() {
        app = ApplicationProvider.getApplicationContext();
        UserSession.INSTANCE.logout();
    }

    /** Leaves no user or language choice behind for the next test (the singletons keep them). */
    @After
    public void forgetUserAndLanguage() {
        UserSession.INSTANCE.logout();
        LanguageManager.getInstance().setUiLanguage("");
    }

    private Intent launchAndFollow() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SelectLanguageActivity.class.getName(), launch.getComponent().getClassName());
        ActivityScenario<Activity> scenario = ActivityScenario.launch(launch);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, scenario.getState());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void loggedOutUserGoesToLogin() {
        Intent next = launchAndFollow();
        assertEquals("com.video.live.ui.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void loggedInUserGoesToMainWithLaunchExtras() throws Exception {
        UserSession.INSTANCE.saveUser(new JSONObject(
                "{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\",\"gender\":\"girl\",\"country\":\"IN\"}"));
        assertTrue(UserSession.INSTANCE.isCurrentUserValid());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.putExtra("key_push_item", "p1");
        ActivityScenario.launch(launch);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().endsWith("MainActivity")) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("com.video.live.ui.main.MainActivity", next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("key_push_item"));
    }

    @Test
    public void loggedInUserWithDefaultNameGoesToProfileCompletion() throws Exception {
        UserSession.INSTANCE.saveUser(new JSONObject("{\"id\":\"u1\",\"token\":\"tk\",\"account_type\":\"google\","
                + "\"gender\":\"girl\",\"country\":\"IN\",\"is_default_name\":true}"));
        Intent next = launchAndFollow();
        assertEquals(LiveChatCompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_login", false));
    }

    @Test
    @Config(qualifiers = "de")
    public void unsupportedSystemLanguageFallsBackToEnglishAndAStoredOneIsKept() {
        assertEquals("de", Resources.getSystem().getConfiguration().locale.getLanguage());
        LanguageManager.getInstance().setUiLanguage("");
        launchAndFollow();
        assertEquals("en", LanguageManager.getInstance().getUiLanguage());

        LanguageManager.getInstance().setUiLanguage("ar");
        launchAndFollow();
        assertEquals("ar", LanguageManager.getInstance().getUiLanguage());
    }
}
