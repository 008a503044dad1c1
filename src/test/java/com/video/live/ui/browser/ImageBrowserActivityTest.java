package com.video.live.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.video.mini.AppTestSupport;
import com.video.mini.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Web/H5 job: the image browser shows its title and loads the HTML template with the (escaped) image url. */
@RunWith(RobolectricTestRunner.class)
public class ImageBrowserActivityTest extends AppTestSupport {

    @Test
    public void showsTheImageInTheTemplate() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImageBrowserActivity.class)
                .putExtra("mTitle", "Banner").putExtra("mImageUrl", "https://img.test.example/a.png?w=1&h=2");
        try (ActivityScenario<ImageBrowserActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                assertEquals("Banner", ((TextView) activity.findViewById(R.id.title_textview)).getText().toString());
                ShadowWebView.LoadDataWithBaseURL page = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
                assertEquals("text/html", page.mimeType);
                assertTrue(page.data, page.data.contains("src=\"https://img.test.example/a.png?w=1&amp;h=2\""));
            });
        }
    }
}
