/*
 * Click handler that closes the secret media preview screen by calling finish on its activity; it
 * sets no result itself.
 */
package app.ui.media;

import android.view.View;

import com.video.live.ui.me.media.SecretMediaPreviewActivity;

public final class MediaPreviewFinishClickListener implements View.OnClickListener {
    public final SecretMediaPreviewActivity activity;

    public MediaPreviewFinishClickListener(SecretMediaPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
