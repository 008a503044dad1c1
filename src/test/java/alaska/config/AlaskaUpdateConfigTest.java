package alaska.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.common.ui.ForceUpdateDialog;
import app.language.LanguageManager;
import app.parser.AppUtils;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Force update: the kept remote config asks for an update only below its version code for the UI language; the dialog opens the store. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaUpdateConfigTest extends AppTestSupport {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void englishUi() {
        LanguageManager.getInstance().setUiLanguage("en");
        AppUtils.loadVersionInfo(app);
    }

    /** The config is kept by the app's one instance, which later tests' screens read: none stays behind. */
    @After
    public void forgetConfig() {
        keep(null);
    }

    /** Keeps a config as onUpdate does with the remote value "alaska_force_update_config". */
    private static void keep(String config) {
        AlaskaUpdateConfig.instance.putString("alaska_force_update_config", config);
    }

    @Test
    public void updateAskedOnlyBelowTheCodeOfTheUiLanguage() {
        int installed = Integer.parseInt(AppUtils.versionCode);
        keep("{\"en\":{\"code\":" + (installed + 1) + ",\"desc\":\"Please update\"},\"ar\":{\"code\":999,\"desc\":\"x\"}}");
        assertEquals("Please update", AlaskaUpdateConfig.instance.getUpdateDesc());

        keep("{\"en\":{\"code\":" + installed + ",\"desc\":\"Please update\"}}");
        assertEquals("", AlaskaUpdateConfig.instance.getUpdateDesc());

        keep("{\"ar\":{\"code\":999,\"desc\":\"x\"}}");
        assertEquals("", AlaskaUpdateConfig.instance.getUpdateDesc());

        keep("not json");
        assertEquals("", AlaskaUpdateConfig.instance.getUpdateDesc());
    }

    @Test
    public void dialogShowsTheTextAndOpensTheStoreListing() {
        // no Play Store app: a browser takes the web listing
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

        Activity owner = Robolectric.buildActivity(Activity.class).setup().get();
        ForceUpdateDialog dialog = new ForceUpdateDialog(owner, "Please update");
        dialog.setCancelable(false);
        dialog.setOwnerActivity(owner);
        AppUtils.showDialog(dialog);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please update", ((TextView) dialog.findViewById(R.id.update_text)).getText().toString());
        dialog.findViewById(R.id.update_start).performClick();
        Intent started = shadowOf(owner).getNextStartedActivity();
        assertEquals(web.getData(), started.getData());

        dialog.onBackPressed();
        assertTrue(owner.isFinishing());
    }
}
