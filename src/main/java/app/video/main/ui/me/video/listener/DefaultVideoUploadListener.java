package app.video.main.ui.me.video.listener;

import com.brivotec.media.picker.domain.MediaItem;

/**
 * Used when the host activity is no VideoUploadListener: the upload report needs no further action.
 */
public class DefaultVideoUploadListener implements VideoUploadListener {
    @Override
    public void onVideoUploadReportSuccess(MediaItem mediaItem) {
    }
}
