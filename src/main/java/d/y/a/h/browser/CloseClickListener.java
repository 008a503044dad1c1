/*
 * Click handler that finishes the ImageBrowserActivity it holds, closing the image browser screen
 * whichever view was clicked.
 */
package d.y.a.h.browser;

import android.view.View;

import com.video.live.ui.browser.ImageBrowserActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final ImageBrowserActivity activity;

    public CloseClickListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
