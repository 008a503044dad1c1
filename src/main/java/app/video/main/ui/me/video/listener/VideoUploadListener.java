package app.video.main.ui.me.video.listener;

import com.brivotec.media.picker.domain.MediaItem;

/**
 * Told when the server has confirmed an uploaded video, with the picked media item that was sent.
 */
public interface VideoUploadListener {
    void onVideoUploadReportSuccess(MediaItem mediaItem);
}
