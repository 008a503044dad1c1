package app.video.main.ui.me.video.listener;

/**
 * Used when the host activity is no VideoDeleteListener: the delete report needs no further action.
 */
public class DefaultVideoDeleteListener implements VideoDeleteListener {
    @Override
    public void onVideoDeleteReportSuccess() {
    }
}
