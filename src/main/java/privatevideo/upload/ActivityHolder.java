/*
 * Holds one upload activity in a final field and does nothing else.
 */
package privatevideo.upload;

import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

public final class ActivityHolder {
    public final UploadPrivateVideoActivity activity;

    public ActivityHolder(UploadPrivateVideoActivity activity) {
        this.activity = activity;
    }
}
