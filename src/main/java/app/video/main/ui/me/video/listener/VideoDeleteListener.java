package app.video.main.ui.me.video.listener;

/**
 * Told when the server has confirmed a private video delete; the upload screens hand this to
 * their host activity (e.g. FeedUploadActivity) so it can close its picker and report success.
 */
public interface VideoDeleteListener {
    void onVideoDeleteReportSuccess();
}
