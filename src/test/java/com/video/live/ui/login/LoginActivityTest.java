package com.video.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.language.LanguageManager;
import app.language.dialog.LocalLangStore;
import app.user.Ids;
import app.user.UserSession;
import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.Language;
import com.google.android.gms.auth.api.credentials.Credential;
import com.video.live.ui.login.sms.AlaskaSmsLoginActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login screen: a country with several languages opens the picker and the pick is applied and kept; the Google,
 * Facebook and SMS buttons show with their words and each opens its own login (SMS: Play services' phone-number
 * hint, then the app's own phone entry).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void loggedOutInEnglish() {
        UserSession.INSTANCE.logout();
        LanguageManager.getInstance().setUiLanguage("en");
    }

    /** Leaves no user or language choice behind for the next test (the singletons keep them). */
    @After
    public void forgetUserAndLanguage() {
        UserSession.INSTANCE.logout();
        LanguageManager.getInstance().setUiLanguage("");
        new LocalLangStore().clearAll();
    }

    private static Language language(String name, String label, boolean selected) {
        Language language = new Language();
        language.name = name;
        language.code = label;
        language.selected = selected;
        return language;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickedLanguageIsAppliedAndKeptForTheNextStart() {
        ActivityScenario<LoginActivity> scenario = ActivityScenario.launch(new Intent(app, LoginActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        List<Language> offered = new ArrayList<>();
        offered.add(language("en", "English", true));
        offered.add(language("hi", "Hindi", false));
        // the region loader's answer for a country with two languages
        scenario.onActivity(a -> a.onLoadLocalInfo(new Country("India", "IN", 91), offered, false));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        View hindi = findText(picker.getWindow().getDecorView(), "Hindi");
        assertNotNull(hindi);
        hindi.performClick();
        picker.findViewById(Ids.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(picker.isShowing());
        assertEquals("hi", LanguageManager.getInstance().getUiLanguage());
        LocalLangStore store = new LocalLangStore();
        assertEquals("hi", store.getSavedLanguage().name);
        assertEquals("IN", store.getSavedCountry().code);
        assertFalse(store.getBoolean("default_key", true));

        // the next start offers the kept pick alone, so no picker: it is applied directly
        LanguageManager.getInstance().setUiLanguage("en");
        ActivityScenario.launch(new Intent(app, LoginActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi", LanguageManager.getInstance().getUiLanguage());
    }

    @Test
    public void threeLabelledSignInButtonsOpenTheirOwnLogins() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View google = activity.findViewById(R.id.google_sign_in_layout);
        View facebook = activity.findViewById(R.id.fb_sign_in_layout);
        Button sms = ((ViewGroup) activity.findViewById(Ids.login_platform_layout)).getChildAt(0).findViewById(Ids.platform_login_btn);
        assertTrue(findText(google, "Google").isShown() && findText(facebook, "Facebook").isShown());
        assertEquals("SMS", sms.getText().toString());
        assertTrue(google.getHeight() > 0 && facebook.getHeight() > 0 && sms.getHeight() > 0);

        ShadowActivity shadow = shadowOf(activity);
        google.performClick();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        facebook.performClick();
        assertTrue(shadow.getNextStartedActivityForResult().intent.getComponent().getClassName().startsWith("com.facebook."));
        sms.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the number picked in Play services' hint goes to the app's own phone entry screen
        activity.onActivityResult(shadow.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, new Intent().putExtra(
                "com.google.android.gms.credentials.Credential", new Credential.Builder("+919876543210").build()));
        Intent phoneEntry = shadow.getNextStartedActivity();
        assertEquals(AlaskaSmsLoginActivity.class.getName(), phoneEntry.getComponent().getClassName());
        assertEquals(9876543210L, phoneEntry.getLongExtra("phone_num", 0));
    }
}
